/*
 * Runs three requests concurrently in scope: the selected card's product, the wallet balances and
 * the USDT to USD exchange rate, each collected into a separate holder. After awaitAll joins them
 * and a 300 ms pause, a single GetCardProductSuccess event is set only when all three holders are
 * filled; otherwise the method ends without an event.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getCardProductById
import com.ant.pay.data.repository.getWalletBalances
import com.ant.pay.data.repository.getWalletExchangeRate
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref

internal suspend fun CardViewModel.cardProductAndWalletBalanceBlock(scope: CoroutineScope) {
    // Shared holders filled in by the collectors of the parallel requests
    val cardProduct = Ref.ObjectRef<CardProduct?>()
    val walletBalances = Ref.ObjectRef<List<WalletBalance>>()
    // Starting with an empty list lets the later isNotEmpty check work without a null test, so an
    // empty balance list from the server also blocks the event.
    walletBalances.element = mutableListOf()
    val exchangeRate = Ref.ObjectRef<WalletExchangeRate?>()

    val requests = listOf(
        scope.async {
            // With no selected card this request finishes at once and cardProduct stays null, so
            // no event is sent.
            SessionManager.findSelectedCard()?.let { selectCard ->
                cardRepository.getCardProductById(selectCard.id)
                    .catch { error ->
                        showError(error)
                    }
                    .collect(RefValueCollector(cardProduct, 0))
            }
        },
        scope.async {
            walletRepository.getWalletBalances()
                .catch { error ->
                    showError(error)
                }
                .collect(RefValueCollector(walletBalances, 1))
        },
        scope.async {
            walletRepository.getWalletExchangeRate("USDT", "USD")
                .catch { error ->
                    showError(error)
                }
                .collect(RefValueCollector(exchangeRate, 2))
        }
    )
    val responseData = requests.awaitAll()
    if (responseData.isEmpty()) return
    delay(300)
    // A request that failed went to showError and emitted nothing, leaving its holder at the
    // initial value, so the event needs all three to succeed.
    if (cardProduct.element != null && walletBalances.element.isNotEmpty() && exchangeRate.element != null) {
        setEvent(
            GetCardProductSuccess(
                cardProduct.element!!,
                walletBalances.element,
                exchangeRate.element!!
            )
        )
    }

}
