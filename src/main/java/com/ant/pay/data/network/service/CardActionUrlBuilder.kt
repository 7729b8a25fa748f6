/*
 * Points a Ktor URL builder at one card-specific action endpoint, made from the Ktorfit base URL,
 * a fixed path segment and the path-encoded card id. The tag fixed at construction chooses the
 * action.
 */
package com.ant.pay.data.network.service

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

internal class CardActionUrlBuilder(
    private val owner: CardApiServiceImpl,
    private val cardId: String,
    private val tag: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    // The tag selects the card action path.
    override operator fun invoke(protocolBuilder: URLBuilder, url: URLBuilder) {
        when (tag) {
            0 -> {
                // Only tag 0 puts the id mid-path, before "/product"; tags 1 to 4 put it last.
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/" + cardId.encodeURLPath() + "/product")
            }
            1 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/balance/refresh/" + cardId.encodeURLPath())
            }
            2 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/unfreeze/" + cardId.encodeURLPath())
            }
            3 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/cancel/" + cardId.encodeURLPath())
            }
            4 -> {
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/activate/" + cardId.encodeURLPath())
            }
            else -> {
                // Any tag outside 0 to 4, negatives included, resolves to the freeze path.
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/freeze/" + cardId.encodeURLPath())
            }
        }
    }
}
