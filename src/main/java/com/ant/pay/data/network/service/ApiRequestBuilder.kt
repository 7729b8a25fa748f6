package com.ant.pay.data.network.service

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.AppLambda
import com.ant.pay.data.domains.card.ApplyCardReq
import com.ant.pay.data.domains.card.CardRechargeReq
import com.ant.pay.data.domains.card.CardWithdrawReq
import com.ant.pay.data.domains.transfer.CreateTransferAlipayRecipientRep
import com.ant.pay.data.domains.transfer.TransferReq
import com.ant.pay.data.domains.transfer.TransferSubscribeReq
import com.ant.pay.data.domains.user.UpdatePasswordReq
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeReq
import com.ant.pay.data.domains.wallet.WalletWithdrawReq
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
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import app.locale.AppStrings

/**
 * Shared callback that either builds an HTTP request or handles a UI event,
 * depending on [opcode].
 */
class ApiRequestBuilder(
    @JvmField val request: Any?,
    @JvmField val service: Any?,
    @JvmField val token: Any?,
    @JvmField val opcode: Int,
) : (Any?) -> Any? {

    /**
     * The service and token arguments land in the opposite field names. Opcode 3 builds the URL
     * from the token argument and the header from the service argument.
     */
    constructor(request: TransferApiServiceImpl, token: String, service: String) : this(
        request,
        service,
        token,
        3,
    )

    // Card recharge state update with the formatted amount, total and fee.
    constructor(token: String, request: String, service: String) : this(
        request,
        service,
        token,
        16,
    )

    /**
     * Each branch casts the four fields to the types its opcode expects, so a wrong opcode and
     * field pairing only fails with ClassCastException when the callback runs, not when it is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                CardEndpointUrlBuilder(service as CardRepositoryImpl, 0))
            builder.setBody(request as ApplyCardReq?)
            builder.headers(AuthorizationHeaderSetter(token as String, 1))
            Unit
        }

        1 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                CardEndpointUrlBuilder(service as CardRepositoryImpl, 2))
            builder.setBody(request as CardWithdrawReq?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 6))
            Unit
        }

        2 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                CardEndpointUrlBuilder(service as CardRepositoryImpl, 4))
            builder.setBody(request as CardRechargeReq?)
            builder.headers(AuthorizationHeaderSetter(token as String, 13))
            Unit
        }

        // DELETE sends no body. The path comes from AppLambda and the header from the service
        // string.
        3 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("DELETE")
            builder.url(
                AppLambda(1, request as TransferApiServiceImpl, token as String))
            builder.headers(AuthorizationHeaderSetter(service as String, 14))
            Unit
        }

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

        7 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                EndpointUrlBuilder(service as UserRepositoryImpl, 3))
            builder.setBody(request as UpdatePasswordReq?)
            builder.headers(
                AuthorizationHeaderSetter(token as String, 23))
            Unit
        }

        8 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                WalletPathUrlBuilder(service as WalletRepositoryImpl, 0))
            builder.setBody(request as WalletWithdrawReq?)
            // Wallet requests use AuthHeaderSetter, while the card, transfer and user requests use
            // AuthorizationHeaderSetter.
            builder.headers(
                AuthHeaderSetter(token as String, 2))
            Unit
        }

        9 -> {
            val builder = p1 as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(
                WalletPathUrlBuilder(service as WalletRepositoryImpl, 4))
            builder.setBody(request as WalletExchangeReq?)
            builder.headers(
                AuthHeaderSetter(token as String, 9))
            Unit
        }

        10 -> {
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

            // Passing a null key makes the lazy list key items by position.
            scope.items(
                count = cardTransactions.size,
                key = null,
                contentType = TransactionSectionItemContentType(cardTransactions),
                itemContent = composableLambdaInstance(
                    -1091073711, true, TransactionSectionItemContent(cardTransactions, cardState, service as AppStrings)))

            // load-more item at the end of the list
            if (cardState.hasLoadMore) {
                // This is added after the transaction items so it is always the last row, and it
                // exists only while hasLoadMore is true.
                scope.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(386857959, true, TransactionSectionItemLambda(token as CardViewModel)))
            }
            Unit
        }

        // The field callback always runs first, so the text field reflects every edit, including a
        // cleared one, before any fee math.
        12 -> {
            val it = p1 as TextFieldValue
            (request as (TextFieldValue) -> Unit).invoke(it)
            if (it.text.isNotEmpty()) {
                val cardRechargeViewState = service as CardRechargeViewState
                val selectedCardProduct = cardRechargeViewState.selectCardProduct
                val feeDetails = selectedCardProduct?.feeDetails
                // With no selected product or fee details, the rate and fixed fee both fall back
                // to 0.0, so the total equals the amount and the fee is zero.
                val rechargeFeeRate = feeDetails?.rechargeFeeRate ?: 0.0
                val selectedCardProduct2 = cardRechargeViewState.selectCardProduct
                val feeDetails2 = selectedCardProduct2?.feeDetails
                val rechargeFeeFixed = feeDetails2?.rechargeFeeFixed ?: 0.0
                val securityDigits = BalanceFormatter.format(it.text.toDouble())
                // The total is the amount plus the fee. For example, an amount of 100 with a rate
                // of 0.01 and a fixed fee of 2 gives a total of 103 and a fee of 3.
                val totalDigits = BalanceFormatter.format(it.text.toDouble() * (1 + rechargeFeeRate) + rechargeFeeFixed)
                val feeDigits = BalanceFormatter.format(it.text.toDouble() * rechargeFeeRate +
                        rechargeFeeFixed)
                (token as CardRechargeViewModel).setState(ApiRequestBuilder(securityDigits, totalDigits, feeDigits))
            }
            Unit
        }

        13 -> {
            val page = p1 as Int
            val assets = request as BottomSheetNavigator
            // The sheet is dismissed before the deposit screen is pushed. The addresses are read
            // from the state at the time of the click, not when the callback was created.
            assets.hide()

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
            // The return value of populateTransactionItems becomes this callback's return value.
            ExchangeTransactionScreen.populateTransactionItems(
                request as State<*>,
                service as AppStrings,
                token as ExchangeTransactionViewModel,
                scope
            )
        }

        // This returns a new state rather than mutating the one passed in, so it works as the
        // reducer handed to setState.
        16 -> {
            val state = p1 as CardRechargeViewState
            val totalAmount = request as String
            val feeAmount = service as String
            state.copy(
                rechargeAmount = token as String,
                totalAmount = totalAmount,
                feeAmount = feeAmount,
            )
        }

        else -> {
            // Every opcode outside 0–16 lands here. In this case p1 is a URL string, and both
            // lookups must be String-keyed functions.
            val urlString = p1 as String
            val content = request as OutgoingContent
            val headerLookup = service as (String) -> Any?
            val allHeadersLookup = token as (String) -> Any?
            HttpCacheKt.a(content, headerLookup, allHeadersLookup, urlString)
        }
    }
}
