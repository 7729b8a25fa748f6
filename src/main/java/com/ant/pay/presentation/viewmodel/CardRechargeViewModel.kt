/*
 * Exposes the card-recharge screen's actions. Each action launches a coroutine in screenModelScope
 * and hands the work to a top-level function that receives this view model, so the state changes
 * happen in those functions. Loading or refreshing the transaction list first needs a card from
 * SessionManager that is not none; otherwise nothing is launched. A card balance refresh is
 * followed by a transaction list refresh even when the balance refresh fails.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.ui.widgets.pullrefresh.Function2Impl
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class CardRechargeViewModel(
    val walletRepository: WalletRepository,
    val cardRepository: CardRepository
) : BaseViewModel<CardRechargeViewState>() {

    /**
     * Builds the starting state by position, so the argument order must match
     * CardRechargeViewState's constructor. Both lists start as empty snapshot state lists that
     * Compose can observe.
     */
    override fun createInitialState(): CardRechargeViewState = CardRechargeViewState(
        0,
        TextFieldValue(),
        "",
        mutableStateListOf(),
        false,
        null,
        null,
        null,
        1,
        false,
        mutableStateListOf(),
        "",
        "",
        "",
    )

    fun loadWalletBalances() {
        screenModelScope.launchEx {
            CardRechargeViewModelGetWalletBalances(this@CardRechargeViewModel)
        }
    }

    fun loadWalletExchangeRate() {
        screenModelScope.launchEx {
            CardRechargeViewModelGetWalletExchangeRate(this@CardRechargeViewModel)
        }
    }

    fun loadCardProductById() {
        screenModelScope.launchEx {
            CardRechargeViewModelGetCardProductById(this@CardRechargeViewModel)
        }
    }

    fun loadMoreCardTransList(){
        // Returns without launching when no card is selected or the selected card is none, so no
        // page request is made.
        SessionManager.findSelectedCard()?.let { selectedCard ->
            if (!selectedCard.isNone()) {
                screenModelScope.launchEx {
                    CardRechargeViewModelLoadMoreCardTransList(this@CardRechargeViewModel, selectedCard)
                }
            }
        }
    }

    /**
     * Reloads page 1 of the selected tab's transactions; isRefreshing follows the request.
     */
    fun refreshCardTransList() {
        SessionManager.findSelectedCard()?.let { selectedCard ->
            if (!selectedCard.isNone()) {
                screenModelScope.launchEx(onLoading = Function2Impl(true, this, 1)) {
                    CardRechargeViewModelRefreshCardTransList(this@CardRechargeViewModel, selectedCard)
                }
            }
        }
    }


    /**
     * 充值金额
     * @param amount 充值金额
     *
     */
    fun rechargeAmount(amount : Double) {
        screenModelScope.launchEx {
            CardRechargeViewModelRechargeAmount(this@CardRechargeViewModel, amount)
        }
    }

    /**
     * 提现金额
     * @param amount 提现金额
     *
     */
    fun withdrawAmount(amount : Double) {
        screenModelScope.launchEx {
            CardRechargeViewModelWithdrawAmount(this@CardRechargeViewModel, amount)
        }
    }

    fun refreshCardBalance() {
        screenModelScope.launchEx {
            // The finally block makes the transaction list reload run even if the balance refresh
            // throws. That reload is launched as its own coroutine and is not awaited here.
            try {
                CardRechargeViewModelRefreshCardBalance(this@CardRechargeViewModel)
            } finally {
                refreshCardTransList()
            }
        }
    }
}
