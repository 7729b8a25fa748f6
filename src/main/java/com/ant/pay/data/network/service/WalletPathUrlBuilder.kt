/*
 * Maps a variant number to one fixed wallet endpoint under the service's ktorfit base URL and
 * writes it into the first URLBuilder, ignoring the second. For example, variant 2 gives baseUrl +
 * "wallet/exchange/rates", and any value below 0 or above 3 gives wallet/exchange.
 */
package com.ant.pay.data.network.service

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class WalletPathUrlBuilder(
    private val service: WalletApiServiceImpl,
    private val variant: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(
        builder: URLBuilder,
        it: URLBuilder
    ) {
        when (variant) {
            0 -> builder.takeFrom(service.ktorfit.baseUrl + "wallet/withdraw")

            1 -> builder.takeFrom(service.ktorfit.baseUrl + "wallet/balance")

            2 -> builder.takeFrom(service.ktorfit.baseUrl + "wallet/exchange/rates")

            3 -> builder.takeFrom(service.ktorfit.baseUrl + "wallet/exchange/pairs")

            else -> builder.takeFrom(service.ktorfit.baseUrl + "wallet/exchange")
        }
    }
}
