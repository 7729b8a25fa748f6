/*
 * Sets up a Ktor request as an authorized GET against a TransferApiServiceImpl endpoint chosen by
 * mode. It pairs a ServiceUrlBuilder mode with an AuthorizationHeaderSetter mode for the token.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class ServiceGetRequest(private val service: TransferApiServiceImpl, private val token: String, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(builder: Any?) {
        when (mode) {
            0 -> with(builder as HttpRequestBuilder) {
                method = HttpMethod.parse("GET")
                // ServiceUrlBuilder mode 0 resolves to subscription/my.
                url(ServiceUrlBuilder(service, 0))
                headers(AuthorizationHeaderSetter(token, 15))
                Unit
            }
            1 -> with(builder as HttpRequestBuilder) {
                method = HttpMethod.parse("GET")
                // ServiceUrlBuilder has no case 5, so this falls to its else branch and resolves
                // to transfer/purposes.
                url(ServiceUrlBuilder(service, 5))
                headers(AuthorizationHeaderSetter(token, 21))
                Unit
            }
            else -> with(builder as HttpRequestBuilder) {
                method = HttpMethod.parse("GET")
                // Any mode other than 0 or 1 lands here, and ServiceUrlBuilder mode 3 resolves to
                // recipient.
                url(ServiceUrlBuilder(service, 3))
                headers(AuthorizationHeaderSetter(token, 19))
                Unit
            }
        }
    }
}
