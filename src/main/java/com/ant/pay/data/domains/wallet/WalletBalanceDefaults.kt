package com.ant.pay.data.domains.wallet

/**
 * Built once when the class loads; each is one shared instance, and the two differ only in code
 * and icon.
 */
val defaultUSDWalletBalance = WalletBalance("USD", "", 0.0, 0.0, 0.0,
            "https://images.example/usd.png", 0.0, 0.0, 0.0)
val defaultUSDTWalletBalance = WalletBalance("USDT", "", 0.0, 0.0, 0.0,
            "https://images.example/usdt.png", 0.0, 0.0, 0.0)

