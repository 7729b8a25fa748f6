/*
 * Sets the HTTP method, URL and authorization headers on a Ktor HttpRequestBuilder for one card
 * call. Each branch pairs its method with fixed numeric codes passed to CardActionUrlBuilder and
 * AuthorizationHeaderSetter, so a branch's codes must be changed together.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

/**
 * HTTP 请求配置器。
 *
 * method = 分支类型：0、1 为 POST 请求，其余为 GET 请求。
 */
class ApiRequestConfigurer(
    val owner: CardApiServiceImpl,
    val path: String,
    val authToken: String,
    val method: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A null or non-builder argument makes this cast throw before any field is set.
        p1 as HttpRequestBuilder
        when (method) {
            0 -> {
                p1.method = HttpMethod.parse("POST")
                p1.url(CardActionUrlBuilder(owner, path, 1))
                p1.headers(AuthorizationHeaderSetter(authToken, 7))
            }
            1 -> {
                p1.method = HttpMethod.parse("POST")
                p1.url(CardActionUrlBuilder(owner, path, 2))
                p1.headers(AuthorizationHeaderSetter(authToken, 8))
            }
            else -> {
                p1.method = HttpMethod.parse("GET")
                p1.url(CardActionUrlBuilder(owner, path, 0))
                p1.headers(AuthorizationHeaderSetter(authToken, 3))
            }
        }
    }
}
