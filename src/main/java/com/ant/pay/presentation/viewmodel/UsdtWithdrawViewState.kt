/*
 * Holds the USDT withdrawal form state as one immutable ViewModelBase value, which is replaced
 * through copy rather than changed in place.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

/**
 * The selected chain and the available balance may be null, and each TextFieldValue keeps the
 * cursor and selection along with its text.
 */
data class UsdtWithdrawViewState(
    val walletWithdrawChains: List<WalletWithdrawChain>,
    val selectWalletWithdrawChain: WalletWithdrawChain?,
    val availableWalletBalance: WalletBalance?,
    val withdrawAddress: TextFieldValue,
    val withdrawAmount: TextFieldValue,
    val amountError: String,
    val addressError: String
) : ViewModelBase
