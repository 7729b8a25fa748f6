/*
 * Builds the card transactions request: it points the URL builder at the transactions endpoint and
 * adds the paging and filter query parameters to the captured request builder. The public
 * constructor captures the service, the filters and the request, and invoke does the work once
 * Ktor supplies the URL builders.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import java.io.Serializable

internal class CardTransactionsLambda private constructor(
    private val tag: Int,
    private val owner: Any?,
    private val cardId: Serializable?,
    private val page: Int,
    private val pageSize: Int,
    private val type: Any?,
    private val request: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * This constructor always sets tag 0, and invoke has only an else branch, so every instance
     * runs the same body.
     */
    constructor(
        owner: CardApiServiceImpl,
        cardId: String?,
        page: Int,
        pageSize: Int,
        type: String?,
        request: HttpRequestBuilder
    ) : this(0, owner, cardId, page, pageSize, type, request)

    // The tag selects which of the merged lambda bodies runs.
    override operator fun invoke(p1: Any?, p2: Any?) {
        return when (tag) {
            else -> {
                val protocolBuilder = p1 as URLBuilder
                val url = p2 as URLBuilder

                protocolBuilder.takeFrom((owner as CardApiServiceImpl).ktorfit.baseUrl + "card/transactions")

                val cardId = cardId as String?
                val request = request as HttpRequestBuilder
                // A null cardId leaves the parameter out entirely rather than sending an empty
                // value.
                cardId?.let {
                    request.parameter("cardId", cardId)
                }
                // Paging is always sent; page 2 with pageSize 20 adds page=2 and pageSize=20 as
                // decimal strings.
                request.parameter("page", page.toString())
                request.parameter("pageSize", pageSize.toString())
                val type = type as String?
                type?.let {
                    request.parameter("type", type)
                }
                Unit
            }
        }
    }
}
