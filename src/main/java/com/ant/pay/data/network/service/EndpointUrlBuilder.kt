package com.ant.pay.data.network.service

import androidx.compose.foundation.text.input.internal.StringHashMixer
import io.ktor.http.URLBuilder

/**
 * Maps endpointId to a path, appends it to service.ktorfit.baseUrl and writes the result into
 * builder. The current argument is not read.
 */
class EndpointUrlBuilder(
    private val service: UserApiServiceImpl,
    // Selects which endpoint path is applied to the request URL.
    private val endpointId: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        current: URLBuilder,
    ) {
        // Ids 0 to 10 each have their own path. Any other id, including a negative one, resolves
        // to invite/detail rather than failing, so a new endpoint needs its own branch here.
        when (endpointId) {
            0 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "resetPassword", builder)

            1 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "user/info", builder)

            2 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "checkEmailExists", builder)

            3 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "user/updatePassword", builder)

            4 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "validateCredentials", builder)

            5 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "login", builder)

            6 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "invite/stats", builder)

            7 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "register", builder)

            8 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "sendCode", builder)

            9 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "validateRegistration", builder)

            10 -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "user/logout", builder)

            else -> StringHashMixer.takeFromBaseUrl(service.ktorfit.baseUrl, "invite/detail", builder)
        }
    }
}
