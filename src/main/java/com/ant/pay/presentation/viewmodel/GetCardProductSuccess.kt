/*
 * Bundles a card product with wallet balances and an exchange rate into one immutable
 * ViewModelContract result.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.viewmodel.base.ViewModelContract

/**
 * Being a data class, two results holding equal values compare equal.
 */
data class GetCardProductSuccess(
   val cardProduct: CardProduct,
   val walletBalances: List<WalletBalance>,
   val walletExchangeRate: WalletExchangeRate
) : ViewModelContract
