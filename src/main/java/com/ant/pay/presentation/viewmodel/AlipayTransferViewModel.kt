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

/**
 * Screen model for transfers. It loads purposes, balances, the rate and the saved recipient, sends
 * the email code, and submits the transfer with a verify code.
 */
class AlipayTransferViewModel(
    private val walletRepository: WalletRepository,
    cardRepository: CardRepository,
    private val transferRepository: TransferRepository,
    private val userRepository: UserRepository
) : BaseViewModel<AlipayTransferViewState>() {

    override fun initialState(): AlipayTransferViewState = AlipayTransferViewState(
        selectedTransferTo = null,
        amount = TextFieldValue(),
        phoneNumber = "",
        purpose = null,
        purposes = emptyList(),
        availableBalances = emptyList(),
        exchangeRate = null
    )

    /**
     * onSuccess is optional and runs only after the code is sent. A failure shows a toast and
     * skips it.
     */
    fun getEmailCode(onSuccess: (() -> Unit)?) {
        screenModelScope.launchEx(
            onError = { },
            block = {
                userRepository.sendEmailCode()
                    .onSuccess { onSuccess?.invoke() }
                    .onFailure { ToastUtils.showToast(it.message ?: "") }
            }
        )
    }

    fun getTransferPurposes() {
        screenModelScope.launchEx(
            block = {
                transferRepository.requestTransferPurposes()
                    .onSuccess { purposes ->
                        setState { copy(purposes = purposes) }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    fun getWalletBalances() {
        screenModelScope.launchEx(
            block = {
                walletRepository.requestWalletBalances()
                    .onSuccess { balances ->
                        setState { copy(availableBalances = balances) }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    /**
     * The pair is fixed to USDT to CNY, whatever balance is selected.
     */
    fun getWalletExchangeRate() {
        screenModelScope.launchEx(
            block = {
                walletRepository.requestExchangeRate("USDT", "CNY")
                    .onSuccess { rate ->
                        setState { copy(exchangeRate = rate) }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    /**
     * A failure is ignored, so the recipient and phone number stay as they were.
     */
    fun loadSelectedRecipient() {
        screenModelScope.launchEx(
            block = {
                transferRepository.getSelectedRecipient().onSuccess { recipientData ->
                    setState { copy(selectedTransferTo = recipientData.recipient, phoneNumber = recipientData.phoneNumber) }
                }
            }
        )
    }

    fun transfer(
        recipient: TransferRecipient?,
        amount: String,
        purpose: TransferPurpose?,
        serviceCode: String,
        verifyCode: String
    ) {
        // A null recipient makes this a no-op, with no request and no toast.
        recipient?.let { selected ->
            screenModelScope.launchEx(
                onError = { },
                block = {
                    transferRepository.transfer(
                        recipient = selected,
                        amount = amount,
                        purpose = purpose,
                        serviceCode = serviceCode,
                        verifyCode = verifyCode
                    ).onSuccess {
                        // TransferResultCollector waits 300 ms and then emits TransferSuccess. The
                        // response itself is not used.
                        with(TransferResultCollector(this@AlipayTransferViewModel)) {
                            emit(it)
                        }
                    }.onFailure {
                        ToastUtils.showToast(it.message ?: "")
                    }
                }
            )
        }
    }
}
