/*
 * Combines three UI callbacks in one Function1, with kind choosing the branch; the four fields
 * hold captured objects that are cast per branch. Kinds 5 and 7 fill lazy lists with card recharge
 * transactions and with transfer records. Each list ends with a load-more row when the state
 * reports that more exist. Kind 6 hides the bottom sheet and then starts an Alipay transfer from
 * the current state and the text the user typed. Any other kind returns Unit.
 */
package com.ant.pay.data.network.service

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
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
import app.locale.AppStrings

// 合并的请求 / 列表回调，kind 决定执行哪个分支
class ContentLambdaUi(
    val body: Any?,
    val owner: Any?,
    val path: Any?,
    val authToken: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // ---------- 卡交易明细列表 ----------
        5 -> {
            // After this cast, p1 is smart cast to LazyListScope for the rest of the branch.
            p1 as LazyListScope
            val state = body as CardRechargeViewState
            val cardTxns = state.transactions
            val size = cardTxns.size
            val contentType = CardTransactionKey(cardTxns)
            val rowCallback = CardTransactionItem(cardTxns, owner as Navigator, state, path as AppStrings)
            // A null key means rows are keyed by position. The row content also gets the
            // navigator, the state and the strings.
            p1.items(size, null, contentType,
                composableLambdaInstance(-1091073711, true, rowCallback))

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
            // The transfer state is read at the moment of the call, so it holds the latest
            // recipient, amount and purpose.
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
            // The row content receives the State object itself rather than its value.
            val rowCallback = TransferRecordItem(records, owner as AppStrings, path as Navigator, recordsState)
            p1.items(size, null, contentType,
                composableLambdaInstance(-1091073711, true, rowCallback))

            if ((recordsState.value as TransferRecordsState).hasMore) {
                val btnCallback2 = TransferComposableLambda(authToken as TransferRecordsViewModel, 6)
                p1.item(content = composableLambdaInstance(-1335305810, true, btnCallback2))
            }
            Unit
        }

        else -> Unit
    }
}
