/*
 * Wraps wallet queries by fixing the page size at 20 and the currency at USDT. Each call passes a
 * different number of arguments, so it reaches another function of the same name and does not
 * recurse.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.network.service.WalletApiService

class WalletRepository(val walletApiService: WalletApiService) {
    /**
     * Here the size 20 comes before page, the reverse of the transactions call below.
     */
    fun getWalletExchangeHistory(
        page: Int
    ) =
        getWalletExchangeHistory(20, page)
    fun getWalletTransactions(
        currency: String,
        page: Int
    ) =
        getWalletTransactions(currency, 20, page)
    fun getWalletBalanceByCurrency() =
        getWalletBalanceByCurrency("USDT")
    fun getWalletWithdrawChains() =
        getWalletWithdrawChains("USDT")
}
