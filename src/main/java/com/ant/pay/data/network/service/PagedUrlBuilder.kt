/*
 * Fills a Ktor URLBuilder with a paged list endpoint under the service's ktorfit base URL. It adds
 * the two numbers as query parameters through the HttpRequestBuilder held in extra. p1 is the
 * URLBuilder being filled and p2 is ignored. Mode 0 treats target as a TransferApiServiceImpl and
 * uses transfer/list, and any other mode treats it as a WalletApiServiceImpl and uses
 * wallet/exchange/history.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// mode 0 and 1 build paged history URLs, modes 2 to 4 restart composables
class PagedUrlBuilder private constructor(
    private val mode: Int,
    private val target: Any?,
    private val first: Int,
    private val second: Int,
    private val extra: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Public entry point; it reorders the arguments for the private constructor and requires extra
     * to be an HttpRequestBuilder.
     */
    constructor(target: Any?, first: Int, second: Int, builder: HttpRequestBuilder, mode: Int) :
        this(mode, target, first, second, builder)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                with(p1 as URLBuilder) {
                    // The path is joined to baseUrl with no separator, so baseUrl needs a trailing
                    // slash for the path to become its own segment.
                    takeFrom((target as TransferApiServiceImpl).ktorfit.baseUrl + "transfer/list")
                    (extra as HttpRequestBuilder).run {
                        // The parameters reach this URL only when extra is the request whose url
                        // block is running, as PagedGetRequest arranges.
                        parameter("page", first.toString())
                        parameter("pageSize", second.toString())
                        Unit
                    }
                }
            }
            else -> {
                with(p1 as URLBuilder) {
                    takeFrom((target as WalletApiServiceImpl).ktorfit.baseUrl + "wallet/exchange/history")
                    (extra as HttpRequestBuilder).run {
                        parameter("pageSize", first.toString())
                        parameter("page", second.toString())
                        Unit
                    }
                }
            }
        }
    }
}
