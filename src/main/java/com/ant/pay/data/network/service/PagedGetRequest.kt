/*
 * Sets up a Ktor request as a paged, authorized GET whose service type depends on mode. Mode 0
 * casts service to TransferApiServiceImpl and any other value casts it to WalletApiServiceImpl, so
 * a mismatched service and mode throws ClassCastException. The URL and its query come from
 * PagedUrlBuilder, and the headers come from a token-bound setter.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class PagedGetRequest(
    private val service: Any?,
    private val page: Int,
    private val pageSize: Int,
    private val token: String,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(builder: Any?) {
        when (mode) {
            0 -> {
                with(builder as HttpRequestBuilder) {
                    method = HttpMethod.parse("GET")
                    // Passing this request builder as the extra argument lets PagedUrlBuilder add
                    // the page parameters to this same request's URL.
                    url(PagedUrlBuilder(service as TransferApiServiceImpl, this@PagedGetRequest.page, pageSize, this, 0))
                    headers(AuthorizationHeaderSetter(token, 17))
                    Unit
                }
            }
            else -> {
                with(builder as HttpRequestBuilder) {
                    method = HttpMethod.parse("GET")
                    url(PagedUrlBuilder(service as WalletApiServiceImpl, this@PagedGetRequest.page, pageSize, this, 1))
                    headers(AuthHeaderSetter(token, 0))
                    Unit
                }
            }
        }
    }
}
