package com.ant.pay.data.network.service

import androidx.compose.foundation.text.input.internal.g_2
import io.ktor.http.URLBuilder

/**
 * Appends one fixed wallet path to the service's base URL. The second URLBuilder argument is
 * ignored.
 */
class WalletPathUrlBuilder(
    private val service: WalletApiServiceImpl,
    private val variant: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(
        builder: URLBuilder,
        it: URLBuilder
    ) {
        // Unknown variants fall back to wallet/exchange. A wrong number still yields a valid but
        // different endpoint.
        when (variant) {
            0 -> g_2.y(
                service.ktorfit.baseUrl,
                "wallet/withdraw",
                builder
            )

            1 -> g_2.y(
                service.ktorfit.baseUrl,
                "wallet/balance",
                builder
            )

            2 -> g_2.y(
                service.ktorfit.baseUrl,
                "wallet/exchange/rates",
                builder
            )

            3 -> g_2.y(
                service.ktorfit.baseUrl,
                "wallet/exchange/pairs",
                builder
            )

            else -> g_2.y(
                service.ktorfit.baseUrl,
                "wallet/exchange",
                builder
            )
        }
    }
}
