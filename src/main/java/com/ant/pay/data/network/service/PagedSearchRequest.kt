/*
 * Sets up a Ktor request as an authorized GET. The URL is delegated to CardTransactionsLambda,
 * which gets the service, the optional currency and cardId, page, pageSize and this request
 * builder. Headers come from AuthorizationHeaderSetter with the token.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class PagedSearchRequest(
    private val service: CardApiServiceImpl,
    private val currency: String?,
    private val page: Int,
    private val pageSize: Int,
    private val cardId: String?,
    private val token: String,
) : Function1<Any?, Unit> {
    override fun invoke(builder: Any?) {
        with(builder as HttpRequestBuilder) {
            method = HttpMethod.parse("GET")
            url(CardTransactionsLambda(this@PagedSearchRequest.service, currency, page, pageSize, cardId, this))
            headers(AuthorizationHeaderSetter(token, 0))
            Unit
        }
    }
}
