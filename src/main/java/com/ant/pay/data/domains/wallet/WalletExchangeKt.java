package com.ant.pay.data.domains.wallet;

import utils.ListUtils;

public final class WalletExchangeKt {
    /**
     * Mirror of defaultUSDTExchangePair: USD lists USDT as its only counterpart and USDT lists
     * USD, so editing one pair means editing the other.
     */
    private static final WalletExchangePairs defaultUSDExchangePair = new WalletExchangePairs(new WalletExchangePair("USD",
            "USD", "https://images.example/usd.png"),
            ListUtils.listOf(new WalletExchangePair[]{new WalletExchangePair("USDT", "USDT",
            "https://images.example/usdt.png")}));
    /**
     * Created once and shared by every caller of the getter.
     */
    private static final WalletExchangePairs defaultUSDTExchangePair = new WalletExchangePairs(new WalletExchangePair("USDT",
            "USDT", "https://images.example/usdt.png"),
            ListUtils.listOf(new WalletExchangePair[]{new WalletExchangePair("USD", "USD",
            "https://images.example/usd.png")}));

    public static final WalletExchangePairs getDefaultUSDExchangePair() {
        return defaultUSDExchangePair;
    }

    public static final WalletExchangePairs getDefaultUSDTExchangePair() {
        return defaultUSDTExchangePair;
    }
}
