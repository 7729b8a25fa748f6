/*
 * Builds authenticated GET requests whose path or query depends on an optional currency. Each
 * branch sets the method, fills the URL, then adds the token as a header. The first two branches
 * pass this same builder to CurrencyParamUrlBuilder, so the currency query parameter it adds lands
 * on the request being configured.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Setup for three GET wallet calls that take a currency. Variant 0 is withdraw/chains, 1 is
 * deposit/addresses, and any other value is wallet/balance/{currency}.
 */
class WalletRequestInit(
    private val service: WalletApiServiceImpl,
    private val currency: String?,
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
                // CurrencyParamUrlBuilder's variant 1 is the withdraw/chains path, so its variant
                // numbers are swapped relative to this class's own.
                builder.url(CurrencyParamUrlBuilder(service, currency, builder, 1))
                builder.headers(
                    AuthHeaderSetter(token, 1) as HeadersBuilder.() -> Unit
                )
                Unit
            }

            1 -> {
                builder.method = HttpMethod.parse("GET")
                builder.url(CurrencyParamUrlBuilder(service, currency, builder, 0))
                builder.headers(
                    AuthorizationHeaderSetter(token, 29) as HeadersBuilder.() -> Unit
                )
                Unit
            }

            else -> {
                builder.method = HttpMethod.parse("GET")
                builder.url {
                    // The currency is path-encoded into the last segment, so "USDT" yields baseUrl
                    // + "wallet/balance/USDT". toString() turns a null currency into the text
                    // null.
                    takeFrom(service.ktorfit.baseUrl + "wallet/balance/" + currency.toString().encodeURLPath())
                }
                builder.headers(
                    AuthHeaderSetter(token, 8) as HeadersBuilder.() -> Unit
                )
                Unit
            }
        }
    }
}
