/*
 * Fills a URLBuilder for one of two wallet GET endpoints that can be filtered by currency. Variant
 * 0 targets deposit addresses, and any other value targets withdraw chains. Both paths resolve
 * against the service's ktorfit base URL. The currency goes onto the enclosing request as a query
 * parameter, not onto the builder passed in.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class CurrencyParamUrlBuilder(
    private val service: WalletApiServiceImpl,
    private val currency: String?,
    private val request: HttpRequestBuilder,
    private val variant: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(
        builder: URLBuilder,
        it: URLBuilder
    ) {
        when (variant) {
            0 -> {
                builder.takeFrom(service.ktorfit.baseUrl + "wallet/deposit/addresses")
                // A null currency sends no currency parameter at all.
                currency?.let {
                    request.parameter(
                        "currency",
                        it
                    )
                }
            }

            else -> {
                builder.takeFrom(service.ktorfit.baseUrl + "wallet/withdraw/chains")
                currency?.let {
                    request.parameter(
                        "currency",
                        it
                    )
                }
            }
        }
    }
}
