/*
 * Declares the wallet endpoints as suspend functions that return BaseApiResponse, each taking the
 * token as its first argument. Several calls take a currency string, two page through history, and
 * exchange and withdraw send a request object.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.base.BaseApiResponse
import com.ant.pay.data.domains.wallet.AssetsTransactionResp
import com.ant.pay.data.domains.wallet.WalletBalancesResp
import com.ant.pay.data.domains.wallet.WalletDepositAddressesResp
import com.ant.pay.data.domains.wallet.WalletExchangePairs
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.data.domains.wallet.WalletExchangeRateResp
import com.ant.pay.data.domains.wallet.WalletExchangeReq
import com.ant.pay.data.domains.wallet.WalletExchangeResp
import com.ant.pay.data.domains.wallet.WalletExchangeTransactionResp
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.data.domains.wallet.WalletWithdrawReq
import com.ant.pay.data.domains.wallet.WalletWithdrawResp

interface WalletApiService {
    suspend fun getWalletBalance(token: String): BaseApiResponse<WalletBalancesResp>
    /**
     * Shares the WalletBalancesResp payload type with getWalletBalance and adds a currency
     * argument.
     */
    suspend fun getWalletBalanceByCurrency(token: String, currency: String): BaseApiResponse<WalletBalancesResp>
    suspend fun getWalletDepositAddresses(token: String, currency: String): BaseApiResponse<WalletDepositAddressesResp>
    /**
     * pageSize comes before page here and in walletExchangeHistory, the reverse of the card,
     * transfer and user paging calls. Both are Int, so a call with the two swapped still compiles.
     */
    suspend fun getWalletTransactions(token: String, currency: String, pageSize: Int, page: Int): BaseApiResponse<AssetsTransactionResp>
    suspend fun getWalletWithdrawChains(token: String, currency: String): BaseApiResponse<List<WalletWithdrawChain>>
    suspend fun walletExchange(token: String, walletExchangeReq: WalletExchangeReq): BaseApiResponse<WalletExchangeResp>
    suspend fun walletExchangeHistory(token: String, pageSize: Int, page: Int): BaseApiResponse<WalletExchangeTransactionResp>
    suspend fun walletExchangePairs(token: String): BaseApiResponse<List<WalletExchangePairs>>
    /**
     * base and quote are both String, so passing them in the wrong order still compiles.
     */
    suspend fun walletExchangeRate(token: String, base: String, quote: String): BaseApiResponse<WalletExchangeRate>
    suspend fun walletExchangeRates(token: String): BaseApiResponse<WalletExchangeRateResp>
    suspend fun walletWithdraw(token: String, walletWithdrawReq: WalletWithdrawReq): BaseApiResponse<WalletWithdrawResp>
}
