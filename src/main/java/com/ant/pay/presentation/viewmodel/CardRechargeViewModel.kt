package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class CardRechargeViewModel(
    private val walletRepository: WalletRepository,
    private val cardRepository: CardRepository
) : BaseViewModel<CardRechargeViewState>() {

    /**
     * Values are positional, so their order must follow CardRechargeViewState's constructor
     * parameters exactly.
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

    fun getWalletBalances(){
        screenModelScope.launchEx(
            block = {
                loadWalletBalancesBlock(this@CardRechargeViewModel)
            }
        )
    }

    fun getWalletExchangeRate(){
        screenModelScope.launchEx(
            block = {
                loadWalletExchangeRateBlock(this@CardRechargeViewModel)
            }
        )
    }

    fun getCardProductById(){
        screenModelScope.launchEx(
            block = {
                loadCardProductByIdBlock(this@CardRechargeViewModel)
            }
        )
    }

    fun loadMoreCardTransList(){
        // Nothing loads when no card is selected or the selected card isNone.
        SessionManager.findSelectedCard()?.let { selectedCard ->
            if (!selectedCard.isNone()) {
                // Page-load failures are routed to loadMoreCardTransListErrorBlock.
                screenModelScope.launchEx(
                    error = {
                        loadMoreCardTransListErrorBlock(this@CardRechargeViewModel)
                    },
                    block = {
                        loadMoreCardTransListBlock(this@CardRechargeViewModel, selectedCard)
                    }
                )
            }
        }
    }

    /**
     * Private: only refreshCardBalance triggers it, after the balance refresh finishes or fails.
     */
    private fun refreshCardTransList() {
        SessionManager.findSelectedCard()?.let { selectedCard ->
            if (!selectedCard.isNone()) {
                screenModelScope.launchEx(
                    error = {
                        refreshCardTransListErrorBlock(this@CardRechargeViewModel)
                    },
                    block = {
                        refreshCardTransListBlock(this@CardRechargeViewModel, selectedCard)
                    }
                )
            }
        }
    }


    /**
     * 充值金额
     * @param amount 充值金额
     *
     */
    fun rechargeAmount(amount : Double) {
        screenModelScope.launchEx(
            error = {},
            block = {
                rechargeAmountBlock(this@CardRechargeViewModel, amount)
            }
        )
    }

    /**
     * 提现金额
     * @param amount 提现金额
     *
     */
    fun withdrawAmount(amount : Double) {
        screenModelScope.launchEx(
            error = {},
            block = {
                withdrawAmountBlock(this@CardRechargeViewModel, amount)
            }
        )
    }

    fun refreshCardBalance() {
        screenModelScope.launchEx(
            block = {
                try {
                    refreshCardBalanceBlock(this@CardRechargeViewModel)
                } finally {
                    // finally refreshes the transaction list even if the balance refresh throws;
                    // it launches separately, so this block does not wait.
                    refreshCardTransList()
                }
            }
        )
    }
}
