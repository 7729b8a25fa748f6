/*
 * Merges several Compose callbacks into one function object: opcode picks the branch. Request,
 * service and token hold a different captured object in each branch and are cast there to the type
 * that branch needs. Opcodes 11, 14 and 15 fill lazy lists, adding a load-more row when the state
 * says more exist. Opcodes 10 and 13 hide a bottom sheet before acting, and opcode 12 reacts to
 * edits of the recharge amount. Opcode 16 is a reducer that returns a copied
 * CardRechargeViewState, and any other opcode returns Unit.
 */
package com.ant.pay.data.network.service

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.ui.screens.card.home.TransactionSectionItemContent
import com.ant.pay.presentation.ui.screens.card.home.TransactionSectionItemContentType
import com.ant.pay.presentation.ui.screens.card.home.TransactionSectionItemLambda
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionCurrencyItem
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionDefaultContentType
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionItemContent
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionItemContentType
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositScreen
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen
import com.ant.pay.presentation.viewmodel.AssetsDetailViewModel
import com.ant.pay.presentation.viewmodel.AssetsDetailViewState
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState
import com.ant.pay.utils.BalanceFormatter
import app.locale.AppStrings

/**
 * Shared callback that either builds an HTTP request or handles a UI event,
 * depending on [opcode].
 */
class ApiRequestBuilderUi(
    @JvmField val request: Any?,
    @JvmField val service: Any?,
    @JvmField val token: Any?,
    @JvmField val opcode: Int,
) : (Any?) -> Any? {


    // Card recharge state update with the formatted amount, total and fee.
    constructor(token: String, request: String, service: String) : this(
        request,
        service,
        token,
        16,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (opcode) {
        10 -> {
            // Hides the sheet first, then cancels the card identified by token, using the text
            // typed into the field.
            val value = p1 as TextFieldValue
            (request as BottomSheetNavigator).hide()
            val text = value.text
            (service as CardCancelViewModel).cancelCard(token as String, text)
            Unit
        }

        11 -> {
            val scope = p1 as LazyListScope
            val cardState = request as CardViewState
            val cardTransactions = cardState.cardTransList

            // The row count comes from cardTransList as it is now. A null key makes Compose key
            // the rows by position.
            scope.items(
                count = cardTransactions.size,
                key = null,
                contentType = TransactionSectionItemContentType(cardTransactions),
                itemContent = composableLambdaInstance(
                    -1091073711, true, TransactionSectionItemContent(cardTransactions, cardState, service as AppStrings)))

            // load-more item at the end of the list
            if (cardState.hasLoadMore) {
                scope.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(386857959, true, TransactionSectionItemLambda(token as CardViewModel)))
            }
            Unit
        }

        12 -> {
            val it = p1 as TextFieldValue
            (request as (TextFieldValue) -> Unit).invoke(it)
            val amount = it.text.toDoubleOrNull()
            if (amount != null) {
                val cardRechargeViewState = service as CardRechargeViewState
                val selectedCardProduct = cardRechargeViewState.selectCardProduct
                val feeDetails = selectedCardProduct?.feeDetails
                // A missing product or missing fee details count as a rate and a fixed fee of 0.0,
                // so the total then equals the amount and the fee is zero.
                val rechargeFeeRate = feeDetails?.rechargeFeeRate ?: 0.0
                val selectedCardProduct2 = cardRechargeViewState.selectCardProduct
                val feeDetails2 = selectedCardProduct2?.feeDetails
                val rechargeFeeFixed = feeDetails2?.rechargeFeeFixed ?: 0.0
                val securityDigits = BalanceFormatter.format(amount)
                // For amount 100, rate 0.02 and fixed fee 1, the total is 100 * 1.02 + 1 = 103 and
                // the fee is 100 * 0.02 + 1 = 3. Each value passes through BalanceFormatter.
                val totalDigits = BalanceFormatter.format(amount * (1 + rechargeFeeRate) + rechargeFeeFixed)
                val feeDigits = BalanceFormatter.format(amount * rechargeFeeRate +
                        rechargeFeeFixed)
                (token as CardRechargeViewModel).setState(ApiRequestBuilder(securityDigits, totalDigits, feeDigits))
            } else {
                (token as CardRechargeViewModel).setState(ApiRequestBuilder("", "", ""))
            }
            Unit
        }

        13 -> {
            val page = p1 as Int
            val assets = request as BottomSheetNavigator
            assets.hide()

            // The wallet State is read when the callback fires, so the deposit addresses are the
            // ones current at that moment. Page is the Int the callback receives.
            val walletState = token as State<WalletViewState>
            val nav = service as Navigator

            // 跳转到充值USDT页面
            nav.push(UsdtDepositScreen(walletState.value.walletDepositAddresses, page))
            Unit
        }

        14 -> {
            val scope = p1 as LazyListScope
            val assetsDetailsViewModel = request as State<AssetsDetailViewState>
            val page = assetsDetailsViewModel.value.assetsTransactions
            val defaultContentType = AssetsTransactionDefaultContentType
            scope.items(
                count = page.size,
                key = null,
                contentType = AssetsTransactionItemContentType(defaultContentType, page),
                itemContent = composableLambdaInstance(-632812321, true, AssetsTransactionItemContent(page)))
            // load-more item at the end of the list
            if (assetsDetailsViewModel.value.hasLoadMore) {
                scope.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(-2090522691, true, AssetsTransactionCurrencyItem(service as AssetsDetailViewModel, token as WalletBalance)))
            }
            Unit
        }

        15 -> {
            val scope = p1 as LazyListScope
            // Returns whatever populateTransactionItems returns, unlike the other branches, which
            // end in Unit.
            ExchangeTransactionScreen.populateTransactionItems(
                request as State<*>,
                service as AppStrings,
                token as ExchangeTransactionViewModel,
                scope
            )
        }

        16 -> {
            val state = p1 as CardRechargeViewState
            val totalAmount = request as String
            val feeAmount = service as String
            // Builds a new state instead of changing the given one. rechargeAmount comes from
            // token, totalAmount from request and feeAmount from service, which matches how the
            // secondary constructor stores its three strings.
            state.copy(
                rechargeAmount = token as String,
                totalAmount = totalAmount,
                feeAmount = feeAmount,
            )
        }

        else -> Unit
    }
}
