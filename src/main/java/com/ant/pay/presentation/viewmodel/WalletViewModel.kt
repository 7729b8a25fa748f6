/*
 * Drives the wallet screen: balances, deposit addresses, withdraw chains, exchange pairs and
 * rates, and the currency exchange form. Each fetch method starts a loader object in
 * screenModelScope through launchEx and passes this view model to it as its owner. The form
 * methods update state right away through small reducer objects, each chosen by a numeric case id.
 * A rate lookup first reuses any rate already held for the same pair, then refreshes it.
 * submitExchange checks the amount locally and starts the exchange loader only if every check
 * passes; a failed check ends in a toast.
 */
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
import com.ant.pay.presentation.ui.widgets.pullrefresh.Function2Impl
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.SharedFlow
import app.locale.AppStrings

class WalletViewModel(val walletRepository: WalletRepository) : BaseViewModel<WalletViewState>() {

    // Only the UiAction objects TronMainnetSelectClick and WithdrawAction are sent.
    @Suppress("UNCHECKED_CAST")
    override val sharedEvents get() = super.sharedEvents as SharedFlow<UiAction>

    override fun createInitialState(): WalletViewState = defaultState()

    /**
     * showLoading decides whether isRefreshing follows the request.
     */
    fun fetchWalletBalances(showLoading: Boolean) {
        screenModelScope.launchEx(onLoading = Function2Impl(showLoading, this, 4)) {
            WalletBalancesLoader(this@WalletViewModel)()
        }
    }

    fun fetchDepositAddresses() {
        screenModelScope.launchEx { WalletDepositAddressesLoader(this@WalletViewModel)() }
    }

    fun fetchExchangePairs() {
        screenModelScope.launchEx { WalletExchangePairsLoader(this@WalletViewModel)() }
    }

    fun fetchExchangeRate(fromCurrency: String, toCurrency: String) {
        // Looks for a held rate whose fromCurrency and toCurrency both match exactly. A match is
        // applied at once through the reducer's wallet case (2), so the form has a rate before the
        // loader finishes.
        val existing = state.value.walletExchangeRates.find {
            it.fromCurrency == fromCurrency && it.toCurrency == toCurrency
        }
        if (existing != null) {
            setState(ExchangeRateStateReducer(existing, 2))
        }
        // Runs whether or not a held rate was found, so a cached rate is always followed by a
        // loader run.
        screenModelScope.launchEx { WalletExchangeRateLoader(this@WalletViewModel, fromCurrency, toCurrency)() }
    }

    fun fetchExchangeRates() {
        screenModelScope.launchEx { WalletExchangeRatesLoader(this@WalletViewModel)() }
    }

    fun fetchWithdrawChains() {
        screenModelScope.launchEx { WalletWithdrawChainsLoader(this@WalletViewModel)() }
    }

    fun onAmountChanged(newAmount: TextFieldValue) {
        setState(TextFieldStateUpdater(newAmount, 20))
        if (newAmount.text.isEmpty()) {
            setState(ActionDispatcher(0))
            return
        }

        val state = state.value
        val exchangeRate = state.selectExchangeRate
        // Converts only when the selected rate starts from the current from-token's currency, so a
        // rate for another pair is never applied. With rate 7.2 and input "10", the other field
        // becomes "72.0"; Double.toString can also give forms like "1.0E7" for large results. Text
        // that doesn't parse as a number returns silently and leaves the other field as it was.
        if (exchangeRate != null && exchangeRate.fromCurrency == state.fromToken?.currency) {
            val inputAmount = newAmount.text.toDoubleOrNull() ?: return
            val convertedAmount = (exchangeRate.rate * inputAmount).toString()
            setState(TextFieldStateUpdater(TextFieldValue(convertedAmount), 19))
        }
    }

    fun onFromTokenSelected(token: WalletExchangePair) {
        setState(ExchangePairStateUpdater(token, 1))
        // Reads toCurrencies after the new from-token is stored. If that list is empty, no target
        // is chosen and no rate is fetched; otherwise its first entry becomes the target of the
        // rate lookup.
        val toCurrencies = state.value.toCurrencies
        if (toCurrencies.isNotEmpty()) {
            val targetCurrency = toCurrencies[0].currency
            setState(WalletStateUpdater(toCurrencies, 5))
            fetchExchangeRate(token.currency, targetCurrency)
        }
    }

    fun onToTokenSelected(token: WalletExchangePair) {
        setState(ExchangePairStateUpdater(token, 0))
        val fromToken = state.value.fromToken
        // With no from-token yet, the choice is stored but no rate is fetched.
        if (fromToken != null) {
            fetchExchangeRate(fromToken.currency, token.currency)
        }
    }

    fun submitExchange(
        strings: AppStrings,
        fromAmount: String,
        toAmount: String,
        fromToken: WalletExchangePair,
        toToken: WalletExchangePair,
        exchangeRate: WalletExchangeRate,
    ) {
        // Checks run in order and stop at the first failure. Unparsable text returns with no
        // message; balance, minimum and maximum each show a toast. The bounds are inclusive, so an
        // amount equal to minAmount or maxAmount passes. For example, with minAmount 10 and USDT,
        // input "5" shows the minimum message followed by "10USDT".
        val amount = fromAmount.toDoubleOrNull() ?: return
        if (amount > state.value.fromBalance) {
            SessionManager.showToast(strings.insufficientBalance())
            return
        }
        if (amount < exchangeRate.minAmount.toDouble()) {
            SessionManager.showToast(strings.minAmountMessage() + "${exchangeRate.minAmount}${fromToken.currency}")
            return
        }
        if (amount > exchangeRate.maxAmount.toDouble()) {
            SessionManager.showToast(strings.maxAmountMessage() + "${exchangeRate.maxAmount}${fromToken.currency}")
            return
        }

        screenModelScope.launchEx {
            // The loader gets the original fromAmount string, not the parsed Double.
            WalletExchangeLoader(this@WalletViewModel, fromAmount, fromToken, toToken, strings)()
        }
    }

    companion object {
        /**
         * The from and to tokens come from the default USD pair, with the first entry of its to
         * list, so that list must not be empty. Balances and pairs start with the USDT and USD
         * defaults; addresses, chains and rates start empty.
         */
        fun defaultState() = WalletViewState(
            selectedTab = 0,
            walletBalances = listOf(
                defaultUSDTWalletBalance,
                defaultUSDWalletBalance
            ),
            totalBalance = "",
            isRefreshing = false,
            walletDepositAddresses = emptyList(),
            walletWithdrawChains = emptyList(),
            walletExchangePairs = listOf(
                defaultUSDExchangePair,
                defaultUSDTExchangePair
            ),
            walletExchangeRates = emptyList(),
            selectExchangeRate = null,
            fromToken = defaultUSDExchangePair.from,
            toToken = defaultUSDExchangePair.to[0],
            fromAmount = TextFieldValue(),
            toAmount = TextFieldValue()
        )
    }
}
