/*
 * Drives a USDT withdrawal form: it starts from an empty form, fills in the withdraw chains and
 * the available balance, and submits a withdrawal. Loading and submitting each run in
 * screenModelScope through launchEx, and flow errors go to showError. A balance result updates the
 * state, and a finished withdrawal reaches the screen as an event through WithdrawResultCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletBalances
import com.ant.pay.data.repository.walletWithdraw
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.wallet.WalletBalancesResp
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.catch

class UsdtWithdrawViewModel(
    val walletRepository: WalletRepository,
) : BaseViewModel<UsdtWithdrawViewState>() {

    override fun createInitialState(): UsdtWithdrawViewState {
        return UsdtWithdrawViewState(
            walletWithdrawChains = emptyList(),
            selectWalletWithdrawChain = null,
            availableWalletBalance = null,
            withdrawAddress = TextFieldValue(""),
            withdrawAmount = TextFieldValue(""),
            amountError = "",
            addressError = ""
        )
    }

    fun initData(chains: List<WalletWithdrawChain>) {
        // An empty chain list leaves the chains in state untouched, but the balance is still
        // fetched.
        if (chains.isNotEmpty()) {
            updateState(WalletStateUpdater(chains, 4))
        }
        screenModelScope.launchEx {
            walletRepository.getWalletBalanceByCurrency()
                .catch { showError(it) }
                .collect { if (it != null) setState(WalletBalancesUpdater(it as WalletBalancesResp, 3)) }
        }
    }

    fun walletWithdraw(chainId: String, address: String, amount: String, currency: String) {
        screenModelScope.launchEx {
            // The repository takes the amount before the address, which is the reverse of this
            // method's parameter order.
            walletRepository.walletWithdraw(chainId, amount, address, currency)
                .catch { showError(it) }
                .collect(WithdrawResultCollector(this@UsdtWithdrawViewModel))
        }
    }
}
