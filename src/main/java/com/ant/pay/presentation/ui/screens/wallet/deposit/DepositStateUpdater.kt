/*
 * Maps an index and a kind code to a reducer that copies a state object with one selection
 * changed; kind decides which state type is cast and which fields change.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.CardApplicationViewState
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.WalletViewState

/**
 * 按 kind 选择对应的状态更新逻辑
 */
internal class DepositStateUpdater(
    private val index: Int,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as UsdtDepositState).copy(selectDepositAddressIndex = index)
        // A new level resets the product index to 0, so a product choice from the previous level
        // is not kept.
        1 -> (p1 as CardApplicationViewState).copy(selectedLevel = index, selectedCardProductIndex = 0)
        2 -> (p1 as CardApplicationViewState).copy(selectedCardProductIndex = index)
        // A tab switch clears the amount and its error and restarts paging at page 1 with an empty
        // list.
        3 -> (p1 as CardRechargeViewState).copy(selectedTab = index, amount = TextFieldValue(), amountError = "", isRefreshing = false, page = 1, hasLoadMore = false, cardTransList = mutableStateListOf())
        4 -> (p1 as WalletViewState).copy(selectedTab = index)
        else -> p1
    }
}
