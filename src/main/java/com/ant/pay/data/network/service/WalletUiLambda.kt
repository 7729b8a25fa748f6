/*
 * Holds two URL-building bodies behind one class, and the tag picks which one runs. Tag 0 targets
 * a card detail path with an optional code parameter. Any other tag targets the wallet
 * exchange-rate endpoint with optional from and to parameters. The untyped owner and arguments are
 * cast on use, so they must match the tag's branch.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

internal class WalletUiLambda(
    private val owner: Any?,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val tag: Int
) : Function2<Any?, Any?, Unit> {
    // The tag selects which of the merged lambda bodies runs.
    override operator fun invoke(p1: Any?, p2: Any?) {
        return when (tag) {
            0 -> {
                val protocolBuilder = p1 as URLBuilder
                val url = p2 as URLBuilder
                // With tag 0 the owner must be a CardApiServiceImpl, or the cast throws
                // ClassCastException.
                val owner = owner as CardApiServiceImpl
                val id = arg0 as String?
                val trxCode = arg1 as String?
                val request = arg2 as HttpRequestBuilder


                // toString on a null id yields "null", so the path becomes card/detail/null
                // instead of failing.
                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "card/detail/" + id.toString().encodeURLPath())

                trxCode?.let {
                    request.parameter("code", trxCode)
                }
                Unit
            }
            else -> {
                val protocolBuilder = p1 as URLBuilder
                val url = p2 as URLBuilder
                // Every non-zero tag needs a WalletApiServiceImpl owner for this cast to succeed.
                val owner = owner as WalletApiServiceImpl
                val from = arg0 as String?
                val to = arg1 as String?
                val request = arg2 as HttpRequestBuilder


                protocolBuilder.takeFrom(owner.ktorfit.baseUrl + "wallet/exchange/rate")

                // Each currency parameter is added only when non-null, so either one can be
                // omitted on its own.
                from?.let {
                    request.parameter("from", from)
                }

                to?.let {
                    request.parameter("to", to)
                }
                Unit
            }
        }
    }
}
