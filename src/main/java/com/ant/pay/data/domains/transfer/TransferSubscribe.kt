/*
 * Declares the two built-in transfer options, Alipay and PayPal, as top-level values. Each is
 * constructed once, when this file's class is first loaded, and then shared by every reader. Both
 * use the category string TRANSFER, the currency USDT and the mode ONE_TIME.
 */
package com.ant.pay.data.domains.transfer

import com.ant.pay.data.domains.user.LanguageExt

/**
 * Fallback transfer options. Both use identical FeeInfo values and differ in id, code, texts, icon
 * and the first boolean. Each LanguageExt lists its texts as German, Spanish, French, Japanese,
 * Korean, Russian, Turkish, Vietnamese, English, then Chinese, not in AppLanguage order.
 */
val defaultAlipayTransferSubscribeMy = TransferSubscribeMy(
        "af645ae5-6494-42c2-93cd-18ab3ba058a5",
        "TRANSFER_ALIPAY",
        "TRANSFER",
        LanguageExt("An Alipay überweisen", "Transferir a Alipay", "Transférer vers Alipay", "Alipayに振り込む", "Alipay로 송금", "Перевод в Alipay", "Alipay'a Transfer", "Chuyển đến Alipay", "Transfer to Alipay", "轉賬到支付寶"),
        LanguageExt("Geld auf Alipay-Konten überweisen", "Transferir fondos a cuentas de Alipay", "Transférer des fonds vers des comptes Alipay", "Alipayアカウントに資金を振り込む", "Alipay 계정으로 자금 송금", "Перевод средств на счета Alipay", "Alipay hesaplarına para transferi", "Chuyển tiền vào tài khoản Alipay", "Transfer funds to Alipay accounts", "轉賬資金到支付寶賬戶"),
        "https://images.example/alipay.png",
        "100",
        "USDT",
        "ONE_TIME",
        true,
        false,
        FeeInfo(5.0, 2.0, 1.0, 100.0, "USD", "4000", "50000", "50000", "600000", "10", "10000", "3", "100", "1000", "0")
    )

/**
 * This entry is built with its own FeeInfo instance, so the two options never share a fee object
 * even though their numbers match. Changing the fees of one entry leaves the other untouched.
 */
val defaultPayPalTransferSubscribeMy = TransferSubscribeMy(
        "7fcf6df8-c7fa-4b54-b073-5c261dbe0d3f",
        "TRANSFER_PAYPAL",
        "TRANSFER",
        LanguageExt("An PayPal überweisen", "Transferir a PayPal", "Transférer vers PayPal", "PayPalに振り込む", "PayPal로 송금", "Перевод в PayPal", "PayPal'a Transfer", "Chuyển đến PayPal", "Transfer to PayPal", "轉賬到PayPal"),
        LanguageExt("Geld auf PayPal-Konten überweisen", "Transferir fondos a cuentas de PayPal", "Transférer des fonds vers des comptes PayPal", "PayPalアカウントに資金を振り込む", "PayPal 계정으로 자금 송금", "Перевод средств на счета PayPal", "PayPal hesaplarına para transferi", "Chuyển tiền vào tài khoản PayPal", "Transfer funds to PayPal accounts", "轉賬資金到PayPal賬戶"),
        "https://images.example/paypal.png",
        "100",
        "USDT",
        "ONE_TIME",
        false,
        false,
        FeeInfo(5.0, 2.0, 1.0, 100.0, "USD", "4000", "50000", "50000", "600000", "10", "10000", "3", "100", "1000", "0")
    )

