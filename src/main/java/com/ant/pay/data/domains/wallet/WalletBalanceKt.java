package com.ant.pay.data.domains.wallet;

public final class WalletBalanceKt {
    /**
     * Built once when the class loads; both getters return the same shared instance on every call,
     * and the two differ only in code and icon.
     */
    private static final WalletBalance defaultUSDWalletBalance = new WalletBalance("USD", "", 0.0, 0.0, 0.0,
            "https://images.example/usd.png", 0.0, 0.0, 0.0);
    private static final WalletBalance defaultUSDTWalletBalance = new WalletBalance("USDT", "", 0.0, 0.0, 0.0,
            "https://images.example/usdt.png", 0.0, 0.0, 0.0);

    public static final WalletBalance getDefaultUSDTWalletBalance() {
        return defaultUSDTWalletBalance;
    }

    public static final WalletBalance getDefaultUSDWalletBalance() {
        return defaultUSDWalletBalance;
    }
}
