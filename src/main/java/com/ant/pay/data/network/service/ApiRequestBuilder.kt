/*
 * Builds Ktor request configurations for the card, transfer, user and wallet services as one
 * function object, where the integer opcode picks one of ten request shapes. A caller creates an
 * instance with a request body, a service implementation and a token string, then passes it where
 * an HttpRequestBuilder block is expected. invoke casts its argument to HttpRequestBuilder and
 * sets the method, URL, body and headers, in that order. URL and header construction go to helper
 * function objects, each given the service or token plus a fixed integer. Every branch except
 * opcode 3 is a POST with a typed body.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.card.ApplyCardReq
import com.ant.pay.data.domains.card.CardRechargeReq
import com.ant.pay.data.domains.card.CardWithdrawReq
import com.ant.pay.data.domains.transfer.CreateTransferAlipayRecipientRep
import com.ant.pay.data.domains.transfer.TransferReq
import com.ant.pay.data.domains.transfer.TransferSubscribeReq
import com.ant.pay.data.domains.user.UpdatePasswordReq
import com.ant.pay.data.domains.wallet.WalletExchangeReq
import com.ant.pay.data.domains.wallet.WalletWithdrawReq
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Shared callback that either builds an HTTP request or handles a UI event,
 * depending on [opcode].
 */
class ApiRequestBuilder(
    @JvmField val request: Any?,
    @JvmField val service: Any?,
    @JvmField val token: Any?,
    @JvmField val opcode: Int,
) : (Any?) -> Unit {

    /**
     * Fixes opcode 3. The second argument is stored in token and becomes the URL path segment,
     * while the third is stored in service and is what the header helper receives.
     */
    constructor(request: TransferApiServiceImpl, token: String, service: String) : this(
        request,
        service,
        token,
        3,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit = when (opcode) {
        // Opcodes 0 to 2 target the card service and differ only in the body type and in the
        // integers passed to the URL and header helpers.
        0 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                CardEndpointUrlBuilder(service as CardApiServiceImpl, 0))
            builder.setBody(request as ApplyCardReq?)
            builder.headers(AuthorizationHeaderSetter(token as String, 1))
            Unit
        }

        1 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                CardEndpointUrlBuilder(service as CardApiServiceImpl, 2))
            builder.setBody(request as CardWithdrawReq?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 6))
            Unit
        }

        2 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                CardEndpointUrlBuilder(service as CardApiServiceImpl, 4))
            builder.setBody(request as CardRechargeReq?)
            builder.headers(AuthorizationHeaderSetter(token as String, 13))
            Unit
        }

        // DELETE sends no body. The path is recipient/{id} and the header from the service
        // string.
        3 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("DELETE")
            builder.url {
                // The id is percent-encoded before it is appended. With a baseUrl ending in a
                // slash and an id of "a b", takeFrom parses ".../recipient/a%20b". The base URL is
                // concatenated as is, so it needs its own trailing slash.
                takeFrom((request as TransferApiServiceImpl).ktorfit.baseUrl + "recipient/" + (token as String).encodeURLPath()) }
            builder.headers(AuthorizationHeaderSetter(service as String, 14))
            Unit
        }

        // Opcodes 4 to 6 build their URL with ServiceUrlBuilder on the transfer service rather
        // than with CardEndpointUrlBuilder.
        4 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                ServiceUrlBuilder(service as TransferApiServiceImpl, 2))
            builder.setBody(request as TransferReq?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 18))
            Unit
        }

        5 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                ServiceUrlBuilder(service as TransferApiServiceImpl, 4))
            builder.setBody(request as TransferSubscribeReq?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 20))
            Unit
        }

        6 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                ServiceUrlBuilder(service as TransferApiServiceImpl, 1))
            builder.setBody(request as CreateTransferAlipayRecipientRep?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 16))
            Unit
        }

        // Opcode 7 is the only branch here that uses the user service and EndpointUrlBuilder.
        7 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                EndpointUrlBuilder(service as UserApiServiceImpl, 3))
            builder.setBody(request as UpdatePasswordReq?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 23))
            Unit
        }

        // Opcode 8 and the fallback branch both use WalletPathUrlBuilder. Their headers come from
        // AuthHeaderSetter, not AuthorizationHeaderSetter.
        8 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                WalletPathUrlBuilder(service as WalletApiServiceImpl, 0))
            builder.setBody(request as WalletWithdrawReq?)
            builder.headers(
                AuthHeaderSetter(token as String, 2))
            Unit
        }

        else -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                WalletPathUrlBuilder(service as WalletApiServiceImpl, 4))
            builder.setBody(request as WalletExchangeReq?)
            builder.headers(
                AuthHeaderSetter(token as String, 9))
            Unit
        }

    }
}
