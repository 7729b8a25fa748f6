// STAND-IN, not the real server: seed data of the stand-in backend (see StandInBackend.kt).
// Card levels/products, currencies and rates, withdraw chains, transfer services and purposes,
// shaped like the app's data classes in com.ant.pay.data.domains.
package stubs.backend

import kotlinx.serialization.json.JsonObject

internal object Seed {
    fun lang(en: String, zh: String) =
        obj("en" to en, "zh" to zh, "de" to en, "es" to en, "fr" to en, "ja" to en, "ko" to en, "ru" to en, "tr" to en, "vi" to en)

    private fun fees(
        openFee: Double, rechargeFixed: Double, rechargeRate: Double, withdrawFixed: Double, withdrawRate: Double,
        maxRecharge: Double, maxWithdraw: Double, minActivation: Int,
    ) = obj(
        "monthlyFee" to "0", "openFee" to money(openFee), "monthlyLimit" to "50000",
        "consumptionFeeRate" to 0.0, "consumptionFeeMin" to "0", "validityPeriodMonths" to 36,
        "rechargeFeeFixed" to rechargeFixed, "rechargeFeeRate" to rechargeRate, "rechargeFeeMin" to rechargeFixed, "rechargeFeeMax" to 100.0,
        "withdrawFeeFixed" to withdrawFixed, "withdrawFeeRate" to withdrawRate, "withdrawFeeMin" to withdrawFixed, "withdrawFeeMax" to 50.0,
        "minRechargeAmount" to 10.0, "maxRechargeAmount" to maxRecharge, "minWithdrawAmount" to 10.0, "maxWithdrawAmount" to maxWithdraw,
        "cancelFee" to 5.0, "cancelFeeCurrency" to "USD", "feeCurrency" to "USD",
        "minActivationAmount" to "$minActivation", "minActivationCurrency" to "USD",
        "minActivationNote" to "The activation amount is loaded onto the card", "dailyLimit" to 5000.0, "singleTransactionLimit" to 2000,
    )

    private fun product(id: String, name: String, brand: String, weight: Int, fees: JsonObject) = obj(
        "id" to id, "productName" to name, "productCode" to id.uppercase().replace('-', '_'), "cardType" to "VIRTUAL",
        "brand" to brand, "gsalaryProductCode" to "GS_" + id.uppercase().replace('-', '_'), "isEnabled" to true,
        "sortWeight" to weight, "cardNumber" to if (brand == "VISA") "4" else "5", "description" to "$name virtual card",
        "feeDetails" to fees,
    )

    private fun level(id: String, code: String, en: String, zh: String, n: Int, openFee: Double, color: String, products: List<JsonObject>) = obj(
        "id" to id, "name" to lang(en, zh), "code" to code, "level" to n, "openFee" to openFee,
        "description" to lang("$en card level", "$zh 卡等级"),
        "privileges" to listOf(lang("Online payments worldwide", "全球线上支付"), lang("Apple Pay and Google Pay", "支持 Apple Pay 与 Google Pay")),
        "color" to color, "sortOrder" to n, "isActive" to true, "isDefault" to (n == 1), "products" to products,
    )

    val levels = listOf(
        level("level-1", "PREMIUM_LITE", "Premium Lite", "高级Lite", 1, 10.0, "#3D5AFE", listOf(
            product("product-1-visa", "Premium Lite VISA", "VISA", 1, fees(10.0, 1.0, 0.015, 1.0, 0.01, 10000.0, 5000.0, 20)),
            product("product-1-master", "Premium Lite Mastercard", "MASTERCARD", 2, fees(10.0, 1.0, 0.015, 1.0, 0.01, 10000.0, 5000.0, 20)),
        )),
        level("level-2", "DIAMOND_LITE", "Diamond Lite", "钻石Lite", 2, 50.0, "#212121", listOf(
            product("product-2-visa", "Diamond Lite VISA", "VISA", 1, fees(50.0, 0.5, 0.01, 0.5, 0.005, 50000.0, 20000.0, 50)),
        )),
    )

    /** Value of one unit in USD; exchange rates are the ratios of these. Only USD and USDT are held and exchanged. */
    val usdValue = mapOf("USD" to 1.0, "USDT" to 0.998, "CNY" to 1 / 7.2, "EUR" to 1 / 0.92)
    val walletCurrencies = listOf("USD", "USDT")
    val icons = mapOf("USD" to "https://images.example/usd.png", "USDT" to "https://images.example/usdt.png")

    val chains = listOf(
        obj("currency" to "USDT", "chain" to "TRC20", "tokenType" to "TRC20", "networkName" to "Tron", "displayName" to "USDT-TRC20",
            "minWithdraw" to 10.0, "maxWithdraw" to 50000.0, "withdrawFee" to 1.0, "requireMemo" to false),
        obj("currency" to "USDT", "chain" to "ERC20", "tokenType" to "ERC20", "networkName" to "Ethereum", "displayName" to "USDT-ERC20",
            "minWithdraw" to 20.0, "maxWithdraw" to 50000.0, "withdrawFee" to 5.0, "requireMemo" to false),
    )

    private val transferFees = obj(
        "fixedFee" to 5.0, "percentageFee" to 2.0, "minFee" to 1.0, "maxFee" to 100.0, "feeCurrency" to "USD",
        "singleLimit" to "4000", "dailyLimit" to "50000", "monthlyLimit" to "50000", "yearlyLimit" to "600000",
        "minAmount" to "10", "maxAmount" to "10000", "dailyTxCount" to "3", "monthlyTxCount" to "100", "kycFreeLimit" to "1000",
        "freeFeeTx" to "0",
    )

    private fun service(id: String, code: String, en: String, zh: String, available: Boolean) = obj(
        "id" to id, "code" to code, "category" to "TRANSFER", "name" to lang("Transfer to $en", "轉賬到$zh"),
        "description" to lang("Transfer funds to $en accounts", "轉賬資金到${zh}賬戶"),
        "logoUrl" to "https://images.example/${en.lowercase()}.png", "price" to "100", "currency" to "USDT",
        "billingType" to "ONE_TIME", "isAvailable" to available, "isSubscribed" to false, "feeInfo" to transferFees,
    )

    val services = listOf(
        service("af645ae5-6494-42c2-93cd-18ab3ba058a5", "TRANSFER_ALIPAY", "Alipay", "支付寶", true),
        service("7fcf6df8-c7fa-4b54-b073-5c261dbe0d3f", "TRANSFER_PAYPAL", "PayPal", "PayPal", false),
    )

    val purposes = listOf(
        obj("category" to "PERSONAL", "code" to "FAMILY_SUPPORT", "name" to "Family support"),
        obj("category" to "PERSONAL", "code" to "EDUCATION", "name" to "Education"),
        obj("category" to "PERSONAL", "code" to "TRAVEL", "name" to "Travel"),
        obj("category" to "TRADE", "code" to "GOODS_PURCHASE", "name" to "Purchase of goods"),
        obj("category" to "TRADE", "code" to "SERVICE_PAYMENT", "name" to "Payment for services"),
    )

    /** Commission on an invitee's card opening fee: first level (direct invitee), second level. */
    val commissionRates = listOf(0.10, 0.05)
}
