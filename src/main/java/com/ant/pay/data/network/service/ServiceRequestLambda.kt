/*
 * Fills a Ktor URLBuilder with a paged endpoint under the service's ktorfit base URL and appends
 * query parameters through the HttpRequestBuilder held in extra. Mode 0 casts target to
 * CardApiServiceImpl and uses card/consumption with an optional cardId. Any other mode casts
 * target to WalletApiServiceImpl and uses wallet/transactions with an optional currency. p1 is the
 * URLBuilder being filled and p2 is ignored.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// mode 0 and 1 build paged request URLs, mode 2 and 3 restart the mainnet selection composables
class ServiceRequestLambda private constructor(
    private val mode: Int,
    private val target: Any?,
    private val value: Any?,
    private val first: Int,
    private val second: Int,
    private val extra: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Public entry point; it reorders the arguments for the private constructor, and value is the
     * optional filter.
     */
    constructor(target: Any?, value: String?, first: Int, second: Int, builder: HttpRequestBuilder, mode: Int) :
        this(mode, target, value, first, second, builder)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val service = target as CardApiServiceImpl
                (p1 as URLBuilder).takeFrom(service.ktorfit.baseUrl + "card/consumption")
                // The parameters land on p1 only when extra is the request builder running this
                // url block.
                val builder = extra as HttpRequestBuilder
                with(builder) {
                    (value as String?)?.let { parameter("cardId", it) }
                    parameter("page", first.toString())
                    parameter("pageSize", second.toString())
                    Unit
                }
            }
            else -> {
                val service = target as WalletApiServiceImpl
                (p1 as URLBuilder).takeFrom(service.ktorfit.baseUrl + "wallet/transactions")
                val builder = extra as HttpRequestBuilder
                with(builder) {
                    (value as String?)?.let { parameter("currency", it) }
                    parameter("pageSize", first.toString())
                    parameter("page", second.toString())
                    Unit
                }
            }
        }
    }
}
