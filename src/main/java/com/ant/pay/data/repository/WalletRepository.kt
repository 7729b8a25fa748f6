package com.ant.pay.data.repository

import com.ant.pay.data.network.service.WalletApiService

import kotlinx.coroutines.flow.flow

class WalletRepository(private val walletApiService: WalletApiService) {
    fun getWalletExchangeHistory(
        page: Int
    ) = flow {
        // Here the fixed page size 20 comes before the page number, the reverse order of the
        // transfer and user repositories.
        emit(walletApiService.getWalletExchangeHistory(20, page))
    }
    fun getWalletTransactions(
        currency: String,
        page: Int
    ) = flow {
        emit(walletApiService.getWalletTransactions(currency, 20, page))
    }
    fun getWalletBalanceByCurrency() = flow {
        // The currency is fixed to USDT, and callers cannot pick another.
        emit(walletApiService.getWalletBalanceByCurrency("USDT"))
    }
    fun getWalletBalances() = flow {
        emit(walletApiService.getWalletBalances())
    }
    fun getWalletDepositAddresses() = flow {
        emit(walletApiService.getWalletDepositAddresses())
    }
    fun getWalletExchangePairs() = flow {
        emit(walletApiService.getWalletExchangePairs())
    }
    fun getWalletExchangeRate(
        from: String,
        to: String
    ) = flow {
        emit(walletApiService.getWalletExchangeRate(from, to))
    }
    fun getWalletExchangeRates() = flow {
        emit(walletApiService.getWalletExchangeRates())
    }
    fun getWalletWithdrawChains() = flow {
        // Withdraw chains are likewise listed only for USDT.
        emit(walletApiService.getWalletWithdrawChains("USDT"))
    }
    fun walletExchange(
        amount: String,
        fromCurrency: String,
        toCurrency: String
    ) = flow {
        // Amounts stay strings and are not converted to numbers here.
        emit(walletApiService.walletExchange(amount, fromCurrency, toCurrency))
    }
    fun walletWithdraw(
        chainId: String,
        amount: String,
        address: String,
        currency: String
    ) = flow {
        emit(walletApiService.walletWithdraw(chainId, amount, address, currency))
    }
}
