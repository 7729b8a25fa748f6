/*
 * Configures an HttpRequestBuilder for one of three authenticated GET wallet calls that take no
 * arguments: variant 0 fetches exchange rates, 1 exchange pairs, and any other value the balance.
 * Each branch sets the method, hands the URL to WalletPathUrlBuilder with the matching path
 * variant, then appends the token as the Authorization header.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod

class RequestBuilderInit(
    private val service: WalletApiServiceImpl,
    private val token: String,
    private val variant: Int
) : Function1<HttpRequestBuilder, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        builder: HttpRequestBuilder
    ) {
        when (variant) {
            0 -> {
                builder.method = HttpMethod.parse("GET")
                builder.url(WalletPathUrlBuilder(service, 2))
                // The cast holds because AuthHeaderSetter's invoke takes the HeadersBuilder as its
                // one argument; its when has only an else branch, so every variant number appends
                // the same header.
                builder.headers(
                    AuthHeaderSetter(token, 5) as HeadersBuilder.() -> Unit
                )
                Unit
            }

            1 -> {
                builder.method = HttpMethod.parse("GET")
                builder.url(WalletPathUrlBuilder(service, 3))
                builder.headers(
                    AuthHeaderSetter(token, 7) as HeadersBuilder.() -> Unit
                )
                Unit
            }

            else -> {
                builder.method = HttpMethod.parse("GET")
                builder.url(WalletPathUrlBuilder(service, 1))
                builder.headers(
                    AuthHeaderSetter(token, 3) as HeadersBuilder.() -> Unit
                )
                Unit
            }
        }
    }
}
