package com.ant.pay.data.network.service

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.data.domains.card.CardActiveReq
import com.ant.pay.data.domains.card.CardCancelReq
import com.ant.pay.data.domains.card.FreezeCardReq
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.presentation.ui.screens.card.recharge.ButtonLabelContent
import com.ant.pay.presentation.ui.screens.card.recharge.CardTransactionItem
import com.ant.pay.presentation.ui.screens.card.recharge.CardTransactionKey
import com.ant.pay.presentation.ui.screens.transfer.TransferComposableLambda
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordItem
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordKey
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.TransferRecordsState
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.util.reflect.typeInfo
import ui.ListItemContext
import kotlin.coroutines.CoroutineContext
import java.net.HttpURLConnection

// 合并的请求 / 列表回调，kind 决定执行哪个分支
class ContentLambda(
    val body: Any?,
    val owner: Any?,
    val path: Any?,
    val authToken: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 3 keeps the header value in body and passes authToken to the URL builder, so the
     * argument order here differs from the field order.
     */
    constructor(owner: CardApiServiceImpl, path: String, authToken: String, body: String) :
        this(body, owner, path, authToken, 3)

    /**
     * Kind 4 swaps roles: the service is stored in body and the header string in owner, which is
     * how branch 4 casts them.
     */
    constructor(body: WalletApiServiceImpl, path: String, authToken: String, owner: String) :
        this(body, owner, path, authToken, 4)

    /**
     * The fields are untyped. Each branch casts them and p1 to the types its kind expects, so
     * pairing a kind with the wrong arguments throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // ---------- 冻结卡片 ----------
        0 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("POST")
            p1.url(CardActionUrlBuilder(owner as CardApiServiceImpl, path as String, 5))
            // A null request is sent as NullBody, while bodyType is still set to the request type.
            val request = body as FreezeCardReq?
            p1.body = request ?: NullBody
            p1.bodyType = typeInfo<FreezeCardReq>()
            p1.headers(RefreshCallback(authToken as String, 11))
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
            p1.headers(RefreshCallback(authToken as String, 10))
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
            p1.headers(RefreshCallback(authToken as String, 9))
            Unit
        }

        // ---------- 卡片 GET 请求 ----------
        3 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("GET")
            // Here authToken feeds the URL builder and body supplies the header value, matching
            // the kind 3 constructor.
            p1.url(WalletUiLambda(owner as CardApiServiceImpl, path as String, authToken as String, p1, 0))
            p1.headers(RefreshCallback(body as String, 2))
            Unit
        }

        // ---------- 钱包 GET 请求 ----------
        4 -> {
            p1 as HttpRequestBuilder
            p1.method = HttpMethod.parse("GET")
            p1.url(WalletUiLambda(body as WalletApiServiceImpl, path as String, authToken as String, p1, 1))
            p1.headers(WalletHeaderBuilder(owner as String, 4))
            Unit
        }

        // ---------- 卡交易明细列表 ----------
        5 -> {
            // The row count and row content come from the transactions list captured at this call.
            p1 as LazyListScope
            val state = body as CardRechargeViewState
            val cardTxns = state.transactions
            val size = cardTxns.size
            val contentType = CardTransactionKey(cardTxns)
            val rowCallback = CardTransactionItem(cardTxns, owner as Navigator, state, path as ListItemContext)
            p1.items(size, null, contentType,
                composableLambdaInstance(-1091073711, true, rowCallback))

            // The load-more button is appended after the rows only while hasLoadMore is true.
            if (state.hasLoadMore) {
                val btnCallback = ButtonLabelContent(authToken as CardRechargeViewModel, 3)
                p1.item(content = composableLambdaInstance(1300530248, true, btnCallback))
            }
            Unit
        }

        // ---------- 关闭底部弹窗并发起转账 ----------
        6 -> {
            p1 as TextFieldValue
            (body as BottomSheetNavigator).hide()
            val s = (authToken as State<*>).value as AlipayTransferViewState
            val cardKey = s.recipient
            val cachedFlags = s.amount.text
            val configKey = s.purpose
            val mi = (path as TransferSubscribeMy).code
            (owner as AlipayTransferViewModel).transfer(cardKey, cachedFlags, configKey, mi, p1.text)
            Unit
        }

        // ---------- 转账记录列表 ----------
        7 -> {
            p1 as LazyListScope
            val recordsState = body as State<*>
            val records = (recordsState.value as TransferRecordsState).records
            val size = records.size
            val contentType = TransferRecordKey(records)
            // In this kind, owner holds the list context and path holds the navigator, the reverse
            // of kind 5.
            val rowCallback = TransferRecordItem(records, owner as ListItemContext, path as Navigator, recordsState)
            p1.items(size, null, contentType,
                composableLambdaInstance(-1091073711, true, rowCallback))

            // The state value is read again here rather than reused from the records read above.
            if ((recordsState.value as TransferRecordsState).hasMore) {
                val btnCallback2 = TransferComposableLambda(authToken as TransferRecordsViewModel, 6)
                p1.item(content = composableLambdaInstance(-1335305810, true, btnCallback2))
            }
            Unit
        }

        // ---------- 网络引擎连接回调 ----------
        else -> {
            // Every kind outside 0 to 7 reaches this branch, and it returns the engine call's
            // result instead of Unit.
            p1 as HttpURLConnection
            AndroidClientEngine.f(body as CoroutineContext, owner as HttpRequestData, path as OutgoingContent, authToken as GMTDate, p1)
        }
    }
}
