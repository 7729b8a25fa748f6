/*
 * Holds the transfer screen's state: recipient, amount with its error text, purpose, the list of
 * purposes, wallet balances and the selected exchange rate. Each public method starts its work in
 * screenModelScope through launchEx and hands it to a helper, so the call returns before any
 * result arrives. Results reach the screen later, through state updates or events.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class AlipayTransferViewModel(
    val walletRepository: WalletRepository,
    cardRepository: CardRepository,
    val transferRepository: TransferRepository,
    val userRepository: UserRepository
) : BaseViewModel<AlipayTransferViewState>() {

    /**
     * Starts with no recipient, purpose or rate, an empty amount field, empty error text and empty
     * lists.
     */
    override fun createInitialState(): AlipayTransferViewState = AlipayTransferViewState(
        recipient = null,
        amount = TextFieldValue(),
        amountError = "",
        purpose = null,
        purposes = emptyList(),
        walletBalances = emptyList(),
        selectExchangeRate = null
    )

    /**
     * onSuccess runs only after the code is sent. A failure shows a toast and skips it.
     */
    fun sendEmailCode(onSuccess: () -> Any?) {
        screenModelScope.launchEx { requestEmailCode(onSuccess) }
    }

    fun fetchTransferPurposes() {
        screenModelScope.launchEx { loadTransferPurposes() }
    }

    fun fetchWalletBalances() {
        screenModelScope.launchEx { fetchWalletBalancesBlock() }
    }

    /**
     * The pair is fixed to USDT to USD, whatever balance is selected.
     */
    fun fetchExchangeRate() {
        screenModelScope.launchEx { fetchExchangeRateBlock() }
    }

    /**
     * Takes the recipient picked on the recipients screen, if any.
     */
    fun loadSelectedRecipient() = loadSelectedRecipientBlock()

    /**
     * Amount stays a string here; serviceCode and verifyCode go unchanged to submitTransfer.
     */
    fun transfer(
        recipient: TransferRecipient?,
        amount: String,
        purpose: TransferPurpose?,
        serviceCode: String,
        verifyCode: String
    ) {
        // A null recipient makes the call a no-op: nothing is launched and no message is shown.
        recipient?.let { selected ->
            screenModelScope.launchEx {
                submitTransfer(amount, purpose, selected, serviceCode, verifyCode)
            }
        }
    }
}
