/*
 * Configures Ktor requests for several card and wallet calls from one class, with kind choosing
 * the branch and each branch casting the untyped fields to the types it needs. Kinds 0 to 2 send a
 * POST with a typed body. Any other kind sends a GET whose URL is built by WalletUiLambda, which
 * also receives the builder. The secondary constructors fix kinds 3 and 4, so kinds 0 to 2 need
 * the primary constructor. A field of the wrong type fails its cast only when invoke runs.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.card.CardActiveReq
import com.ant.pay.data.domains.card.CardCancelReq
import com.ant.pay.data.domains.card.FreezeCardReq
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

// 合并的请求 / 列表回调，kind 决定执行哪个分支
class ContentLambda(
    val body: Any?,
    val owner: Any?,
    val path: Any?,
    val authToken: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The fourth string goes into body, which kind 3 uses for the header, while authToken goes to
     * WalletUiLambda.
     */
    constructor(owner: CardApiServiceImpl, path: String, authToken: String, body: String) :
        this(body, owner, path, authToken, 3)

    /**
     * The wallet service is stored in body and the string in owner, matching the casts in the else
     * branch.
     */
    constructor(body: WalletApiServiceImpl, path: String, authToken: String, owner: String) :
        this(body, owner, path, authToken, 4)

    @OptIn(InternalAPI::class)
    override fun invoke(p1: Any?): Unit = when (kind) {

        // ---------- 冻结卡片 ----------
        0 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("POST")
            p1.url(CardActionUrlBuilder(owner as CardApiServiceImpl, path as String, 5))
            val request = body as FreezeCardReq?
            p1.body = request ?: NullBody
            p1.bodyType = typeInfo<FreezeCardReq>()
            p1.headers(AuthorizationHeaderSetter(authToken as String, 11))
            Unit
        }

        // ---------- 激活卡片 ----------
        1 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("POST")
            p1.url(CardActionUrlBuilder(owner as CardApiServiceImpl, path as String, 4))
            val request = body as CardActiveReq?
            p1.body = request ?: NullBody
            p1.bodyType = typeInfo<CardActiveReq>()
            p1.headers(AuthorizationHeaderSetter(authToken as String, 10))
            Unit
        }

        // ---------- 注销卡片 ----------
        2 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("POST")
            p1.url(CardActionUrlBuilder(owner as CardApiServiceImpl, path as String, 3))
            val request = body as CardCancelReq?
            p1.body = request ?: NullBody
            p1.bodyType = typeInfo<CardCancelReq>()
            p1.headers(AuthorizationHeaderSetter(authToken as String, 9))
            Unit
        }

        // ---------- 卡片 GET 请求 ----------
        3 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("GET")
            p1.url(WalletUiLambda(owner as CardApiServiceImpl, path as String, authToken as String, p1, 0))
            p1.headers(AuthorizationHeaderSetter(body as String, 2))
            Unit
        }

        // ---------- 钱包 GET 请求 ----------
        else -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("GET")
            p1.url(WalletUiLambda(body as WalletApiServiceImpl, path as String, authToken as String, p1, 1))
            // Unlike the other branches, this one uses AuthHeaderSetter, with the string stored in
            // owner.
            p1.headers(AuthHeaderSetter(owner as String, 4))
            Unit
        }

    }
}
