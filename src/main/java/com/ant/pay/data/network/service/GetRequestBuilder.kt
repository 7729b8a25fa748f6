/*
 * Builds GET requests for the card or the wallet service that carry a query string with page and
 * size values. invoke casts its argument to HttpRequestBuilder and sets the method. It hands URL
 * construction to ServiceRequestLambda, which also receives the builder itself, and then adds a
 * header through a helper.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

/**
 * Builds a GET request; [opcode] 0 uses the card service, any other value the wallet service.
 */
class GetRequestBuilder(
    @JvmField val service: Any?,
    @JvmField val query: String,
    @JvmField val page: Int,
    @JvmField val size: Int,
    @JvmField val token: String,
    @JvmField val opcode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Only opcode 0 picks the card branch. Opcode 1, 2 or -1 all behave the same, and a
        // service of the wrong type for the chosen branch fails its cast.
        when (opcode) {
            0 -> {
                val builder = p1 as HttpRequestBuilder
                builder.method = HttpMethod.parse("GET")
                // The URL lambda gets query, page and size unchanged, plus the same builder being
                // configured. Its trailing 0 or 1 follows the branch.
                builder.url(
                    ServiceRequestLambda(
                        service as CardApiServiceImpl,
                        query,
                        page,
                        size,
                        builder,
                        0
                    ))
                builder.headers(AuthorizationHeaderSetter(token, 4))
            }
            else -> {
                val builder = p1 as HttpRequestBuilder
                builder.method = HttpMethod.parse("GET")
                builder.url(
                    ServiceRequestLambda(
                        service as WalletApiServiceImpl,
                        query,
                        page,
                        size,
                        builder,
                        1
                    )
                )
                // Like the wallet POSTs in ApiRequestBuilder, the wallet branch uses
                // AuthHeaderSetter, while the card branch uses AuthorizationHeaderSetter.
                builder.headers(
                    AuthHeaderSetter(token, 6)
                )
            }
        }
    }
}
