/*
 * Fixed exchange pairs for the two wallet currencies. Each pair names one currency as the source
 * and the other as its only target.
 */
package com.ant.pay.data.domains.wallet

/**
 * The source is USD, and USDT is its only target.
 */
val defaultUSDExchangePair = WalletExchangePairs(WalletExchangePair("USD",
            "USD", "https://images.example/usd.png"),
            listOf(WalletExchangePair("USDT", "USDT",
            "https://images.example/usdt.png")))
/**
 * Created once and shared by every caller.
 */
val defaultUSDTExchangePair = WalletExchangePairs(WalletExchangePair("USDT",
            "USDT", "https://images.example/usdt.png"),
            listOf(WalletExchangePair("USD", "USD",
            "https://images.example/usd.png")))

