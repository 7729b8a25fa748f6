package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class UsdtWithdrawViewModel(
    private val walletRepository: WalletRepository,
) : BaseViewModel<UsdtWithdrawViewState, UsdtWithdrawEvent>() {

    override fun createInitialState(): UsdtWithdrawViewState {
        return UsdtWithdrawViewState(
            chainOptions = emptyList(),
            activeSheet = null,
            showResultSheet = null,
            address = TextFieldValue(""),
            amount = TextFieldValue(""),
            confirmPassword = "",
            confirmVerCode = ""
        )
    }

    fun initData(chains: List<WalletWithdrawChain>) {
        // An empty list keeps the current chain options and selection; otherwise the first chain
        // is preselected.
        if (chains.isNotEmpty()) {
            updateState {
                copy(
                    chainOptions = chains,
                    selectedChain = chains.firstOrNull()
                )
            }
        }
        screenModelScope.launchEx(block = suspend {
            // The empty collector only starts the balances flow; nothing it emits is stored here.
            walletRepository.getWalletBalances().collect { }
        })
    }

    fun walletWithdraw(chainId: String, address: String, amount: String, currency: String) {
        screenModelScope.launchEx(otherInfoModel = OtherInfoModel(configType = ResponseStateType.CONTENT_ONLY), block = suspend {
            // The repository takes amount before address, the reverse of this method's parameter
            // order.
            walletRepository.walletWithdraw(chainId, amount, address, currency)
                .collect(WithdrawResultCollector(this@UsdtWithdrawViewModel))
        })
    }
}
