/*
 * Builds a function for setState that copies a list into one field of the screen state chosen by
 * kind. Kinds 0 to 3 set Alipay purposes, card levels, contact recipients and transfer
 * subscriptions. Kind 4 sets withdraw chains, kinds 5 to 8 set wallet fields, and any other kind
 * sets wallet withdraw chains. The list casts do not check element types, so a mismatched list
 * fails only when its elements are read, while a wrong state type fails at once.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.data.domains.wallet.WalletDepositAddress
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.data.domains.wallet.WalletExchangePairs
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.data.domains.wallet.WalletWithdrawChain

internal class WalletStateUpdater(
    val items: List<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?) = when (kind) {
        0 -> (state as AlipayTransferViewState).copy(purposes = items as List<TransferPurpose>)
        // Levels with no products are dropped; for example, three levels where one has an empty
        // product list leave two.
        1 -> (state as CardApplicationViewState).copy(
            cardLevels = (items as List<CardLevel>).filter { it.products.isNotEmpty() },
        )
        2 -> (state as NewContactViewState).copy(recipients = items as List<TransferRecipient>)
        3 -> (state as TransferState).copy(subscriptionMy = items as List<Any>)
        // Sets the chain list and selects its first entry
        4 -> (state as UsdtWithdrawViewState).copy(items as List<WalletWithdrawChain>, items[0] as WalletWithdrawChain)
        // Only the first pair becomes toToken, and an empty list throws IndexOutOfBoundsException.
        5 -> (state as WalletViewState).copy(toToken = items[0] as WalletExchangePair)
        6 -> (state as WalletViewState).copy(walletDepositAddresses = items as List<WalletDepositAddress>)
        7 -> (state as WalletViewState).copy(walletExchangePairs = items as List<WalletExchangePairs>)
        8 -> (state as WalletViewState).copy(walletExchangeRates = items as List<WalletExchangeRate>)
        else -> (state as WalletViewState).copy(walletWithdrawChains = items as List<WalletWithdrawChain>)
    }
}
