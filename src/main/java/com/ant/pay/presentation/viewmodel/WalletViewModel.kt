package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.data.domains.wallet.defaultUSDExchangePair
import com.ant.pay.data.domains.wallet.defaultUSDTExchangePair
import com.ant.pay.data.domains.wallet.defaultUSDTWalletBalance
import com.ant.pay.data.domains.wallet.defaultUSDWalletBalance
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import app.locale.AppStrings

/**
 * Screen model for wallet balances, deposit addresses, withdraw chains and currency exchange.
 * Every request runs in screenModelScope through launchEx.
 */
class WalletViewModel(private val walletRepository: WalletRepository) : BaseViewModel<WalletViewState>() {

    override fun initialState(): WalletViewState = defaultState()

    /**
     * showLoading only decides whether an error clears isLoading. A successful fetch leaves
     * isLoading untouched.
     */
    fun getWalletBalances(showLoading: Boolean) {
        screenModelScope.launchEx(
            onError = { if (showLoading) setState { copy(isLoading = false) } },
            block = {
                walletRepository.requestWalletBalances()
                    .onSuccess { balances ->
                        setState {
                            copy(walletBalances = balances)
                        }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    /**
     * Both onError and onFailure are empty, so a failure keeps the previous depositAddresses
     * without any toast.
     */
    fun getWalletDepositAddresses() {
        screenModelScope.launchEx(
            onError = { },
            block = {
                walletRepository.requestDepositAddresses()
                    .onSuccess { addresses ->
                        setState {
                            copy(depositAddresses = addresses)
                        }
                    }
                    .onFailure {
                    }
            }
        )
    }

    fun getWalletExchangePairs() {
        screenModelScope.launchEx(
            block = {
                walletRepository.requestExchangePairs()
                    .onSuccess { pairs ->
                        setState {
                            copy(exchangePairs = pairs)
                        }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    fun getWalletExchangeRate(fromCurrency: String, toCurrency: String) {
        // A matching rate already in walletExchangeRates is shown at once. A successful request
        // below then replaces it.
        val existing = state.value.walletExchangeRates.find {
            it.fromCurrency == fromCurrency && it.toCurrency == toCurrency
        }
        if (existing != null) {
            // Case id 2 selects the WalletViewState branch of ExchangeRateStateReducer.
            setState { ExchangeRateStateReducer(rate = existing, __caseId = 2).invoke(this) as WalletViewState }
        }
        // This runs even when a cached rate was found, so every call requests a fresh rate.
        screenModelScope.launchEx(
            block = {
                walletRepository.requestExchangeRate(fromCurrency, toCurrency)
                    .onSuccess { rate ->
                        setState {
                            copy(selectExchangeRate = rate)
                        }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    fun getWalletExchangeRates() {
        screenModelScope.launchEx(
            block = {
                walletRepository.requestExchangeRates()
                    .onSuccess { rates ->
                        setState {
                            copy(walletExchangeRates = rates)
                        }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    fun getWalletWithdrawChains() {
        screenModelScope.launchEx(
            onError = { },
            block = {
                walletRepository.requestWithdrawChains()
                    .onSuccess { chains ->
                        setState {
                            copy(withdrawChains = chains)
                        }
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    fun onAmountChanged(newAmount: TextFieldValue) {
        setState {
            copy(amount = newAmount)
        }
        if (newAmount.text.isEmpty()) {
            setState {
                copy(toAmount = TextFieldValue())
            }
            return
        }

        // This is read after the first setState, so the snapshot already holds the new amount.
        val state = state.value
        val exchangeRate = state.selectExchangeRate
        // Conversion happens only when the selected rate starts from the current from-token's
        // currency. Otherwise toAmount keeps its old value.
        if (exchangeRate != null && exchangeRate.fromCurrency == state.fromToken?.currency) {
            val inputAmount = newAmount.text.toDouble()
            // Example: rate 7.2 and input "10" give "72.0". Double.toString applies no rounding.
            val convertedAmount = (exchangeRate.rate * inputAmount).toString()
            setState {
                copy(toAmount = TextFieldValue(convertedAmount))
            }
        }
    }

    fun onFromTokenSelected(token: WalletExchangePair) {
        setState {
            copy(fromToken = token)
        }
        // The first entry of toCurrencies becomes the to-token, and the rate is fetched for that
        // pair. If the list is empty, toToken and the rate stay unchanged.
        val toCurrencies = state.value.toCurrencies
        if (toCurrencies.isNotEmpty()) {
            val targetCurrency = toCurrencies[0].currency
            setState {
                copy(toToken = toCurrencies[0])
            }
            getWalletExchangeRate(token.currency, targetCurrency)
        }
    }

    fun onToTokenSelected(token: WalletExchangePair) {
        setState {
            copy(toToken = token)
        }
        val fromToken = state.value.fromToken
        // With no from-token there is no pair to price, so only toToken changes.
        if (fromToken != null) {
            getWalletExchangeRate(fromToken.currency, token.currency)
        }
    }

    /**
     * The checks run in order: balance, minimum, maximum. The first failing check shows its toast,
     * and nothing is submitted.
     */
    fun walletExchange(
        strings: AppStrings,
        fromAmount: String,
        toAmount: String,
        fromToken: WalletExchangePair,
        toToken: WalletExchangePair,
        exchangeRate: WalletExchangeRate,
    ) {
        if (fromAmount.toDouble() > state.value.fromBalance) {
            ToastUtils.showToast(strings.insufficientBalance())
            return
        }
        if (fromAmount.toDouble() < exchangeRate.minAmount.toDouble()) {
            // Example: minAmount 10 and currency USDT append "10USDT" to the localized message.
            ToastUtils.showToast(strings.minAmountMessage() + "${exchangeRate.minAmount}${fromToken.currency}")
            return
        }
        if (fromAmount.toDouble() > exchangeRate.maxAmount.toDouble()) {
            ToastUtils.showToast(strings.maxAmountMessage() + "${exchangeRate.maxAmount}${fromToken.currency}")
            return
        }

        screenModelScope.launchEx(
            onError = { },
            block = {
                walletRepository.submitExchange(fromToken.currency, fromAmount, toToken.currency)
                    .onSuccess {
                        ToastUtils.showToast(strings.exchangeSuccess())
                    }
                    .onFailure { error ->
                        ToastUtils.showToast(error.message ?: "")
                    }
            }
        )
    }

    companion object {
        /**
         * Before any fetch, balances and pairs come from the USDT/USD defaults. The tokens come
         * from defaultUSDExchangePair's from and its first to entry.
         */
        fun defaultState() = WalletViewState(
            currentTab = 0,
            walletBalances = listOf(
                defaultUSDTWalletBalance,
                defaultUSDWalletBalance
            ),
            orderNumber = "",
            isLoading = false,
            depositAddresses = emptyList(),
            withdrawChains = emptyList(),
            exchangePairs = listOf(
                defaultUSDExchangePair,
                defaultUSDTExchangePair
            ),
            walletExchangeRates = emptyList(),
            selectExchangeRate = null,
            fromToken = defaultUSDExchangePair.from,
            toToken = defaultUSDExchangePair.to[0],
            amount = TextFieldValue(),
            toAmount = TextFieldValue()
        )
    }
}
