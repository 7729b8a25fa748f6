/*
 * Builds the URL for one of two paged invite endpoints and attaches paging parameters. When
 * invoked, it overwrites the first URLBuilder with the base URL plus path and ignores the second.
 * It adds page and pageSize to the HttpRequestBuilder given at construction, not to the builder
 * argument.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class PagedUrlBuilder2(
    private val service: UserApiServiceImpl,
    private val page: Int,
    private val pageSize: Int,
    private val request: HttpRequestBuilder,
    // Selects which paged endpoint is applied to the request URL.
    private val endpointId: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        current: URLBuilder,
    ) {
        // Id 0 selects invite/commissions; every other id selects invite/records.
        when (endpointId) {
            0 -> {
                builder.takeFrom(service.ktorfit.baseUrl + "invite/commissions")
                request.parameter("page", page.toString())
                request.parameter("pageSize", pageSize.toString())
            }
            else -> {
                builder.takeFrom(service.ktorfit.baseUrl + "invite/records")
                request.parameter("page", page.toString())
                request.parameter("pageSize", pageSize.toString())
            }
        }
    }
}
