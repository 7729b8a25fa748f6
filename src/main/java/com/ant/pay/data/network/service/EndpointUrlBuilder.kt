/*
 * Builds the request URL for one user or invite endpoint by appending a fixed path to the Ktorfit
 * base URL. An instance acts as a function of two URLBuilders: it overwrites the first through
 * takeFrom and ignores the second. The endpoint is fixed at construction by an integer id.
 */
package com.ant.pay.data.network.service

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class EndpointUrlBuilder(
    private val service: UserApiServiceImpl,
    // Selects which endpoint path is applied to the request URL.
    private val endpointId: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        current: URLBuilder,
    ) {
        // Ids 0 to 10 map to distinct paths; any other value, such as -1 or 12, falls to
        // invite/detail. The base URL is joined by plain concatenation, so a base ending in /api/
        // with id 1 yields /api/user/info.
        when (endpointId) {
            0 -> builder.takeFrom(service.ktorfit.baseUrl + "resetPassword")

            1 -> builder.takeFrom(service.ktorfit.baseUrl + "user/info")

            2 -> builder.takeFrom(service.ktorfit.baseUrl + "checkEmailExists")

            3 -> builder.takeFrom(service.ktorfit.baseUrl + "user/updatePassword")

            4 -> builder.takeFrom(service.ktorfit.baseUrl + "validateCredentials")

            5 -> builder.takeFrom(service.ktorfit.baseUrl + "login")

            6 -> builder.takeFrom(service.ktorfit.baseUrl + "invite/stats")

            7 -> builder.takeFrom(service.ktorfit.baseUrl + "register")

            8 -> builder.takeFrom(service.ktorfit.baseUrl + "sendCode")

            9 -> builder.takeFrom(service.ktorfit.baseUrl + "validateRegistration")

            10 -> builder.takeFrom(service.ktorfit.baseUrl + "user/logout")

            else -> builder.takeFrom(service.ktorfit.baseUrl + "invite/detail")
        }
    }
}
