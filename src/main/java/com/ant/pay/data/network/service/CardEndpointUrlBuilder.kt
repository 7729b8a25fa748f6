package com.ant.pay.data.network.service

import androidx.compose.foundation.text.input.internal.g_2
import io.ktor.http.URLBuilder

internal class CardEndpointUrlBuilder(
    private val owner: CardApiServiceImpl,
    private val tag: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    // The tag selects the card endpoint path.
    override operator fun invoke(protocolBuilder: URLBuilder, url: URLBuilder) {
        // Tags 0 to 3 map to apply, my, withdraw and products. Any other tag, not only 4, falls
        // through to card/recharge.
        when (tag) {
            0 -> {
                g_2.y(owner.ktorfit.baseUrl, "card/apply", protocolBuilder)
            }
            1 -> {
                g_2.y(owner.ktorfit.baseUrl, "card/my", protocolBuilder)
            }
            2 -> {
                g_2.y(owner.ktorfit.baseUrl, "card/withdraw", protocolBuilder)
            }
            3 -> {
                g_2.y(owner.ktorfit.baseUrl, "card/products", protocolBuilder)
            }
            else -> {
                g_2.y(owner.ktorfit.baseUrl, "card/recharge", protocolBuilder)
            }
        }
    }
}
