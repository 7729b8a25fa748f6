/*
 * Points a Ktor URL builder at one fixed card endpoint that needs no id, chosen by the tag given
 * at construction. Each path is the Ktorfit base URL followed directly by a literal segment.
 */
package com.ant.pay.data.network.service

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class CardEndpointUrlBuilder(
    private val owner: CardApiServiceImpl,
    private val tag: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    // The tag selects the card endpoint path.
    override operator fun invoke(protocolBuilder: URLBuilder, url: URLBuilder) {
        when (tag) {
            0 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/apply")
            }
            1 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/my")
            }
            2 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/withdraw")
            }
            3 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/products")
            }
            else -> {
                // Every tag other than 0 to 3, such as 4 or -1, falls through to recharge.
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/recharge")
            }
        }
    }
}
