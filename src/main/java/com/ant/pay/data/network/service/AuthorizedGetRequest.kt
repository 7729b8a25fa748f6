/*
 * Sets up a Ktor request as an authorized GET. It sets the method, passes the URL to a
 * CardEndpointUrlBuilder bound to the stored service, and passes the headers to an
 * AuthorizationHeaderSetter bound to the token. mode only picks which mode numbers those two
 * helpers receive.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class AuthorizedGetRequest(private val service: CardApiServiceImpl, private val token: String, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(builder: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if invoke gets anything other than an
                // HttpRequestBuilder.
                val builder = builder as HttpRequestBuilder
                with(builder) {
                    method = HttpMethod.parse("GET")
                    url(CardEndpointUrlBuilder(service, 1))
                    headers(AuthorizationHeaderSetter(token, 5))
                    Unit
                }
            }
            else -> {
                // Any mode other than 0, negatives included, lands here and passes modes 3 and 12
                // instead of 1 and 5.
                val builder = builder as HttpRequestBuilder
                with(builder) {
                    method = HttpMethod.parse("GET")
                    url(CardEndpointUrlBuilder(service, 3))
                    headers(AuthorizationHeaderSetter(token, 12))
                    Unit
                }
            }
        }
    }
}
