/*
 * Checks the card amount rules directly, without launching an activity. The input filter, the
 * recharge and withdraw checks, and the activation action are each built from one fixed product
 * and a CardRechargeViewState. Their callbacks record what they report. The default state holds 53
 * USD and 50 USDT in the wallet at a 1.0 rate, and 103 USD on the card; every expected result
 * below is worked out from those figures.
 */
package com.ant.pay.card

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.locale.LocaleStrings
import com.ant.pay.AppTest
import com.ant.pay.data.domains.card.CardBalanceRefreshResp
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.FeeDetails
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.ui.bottomsheet.ActivateCardAction
import com.ant.pay.presentation.ui.screens.card.recharge.AmountValidator
import com.ant.pay.presentation.ui.screens.card.recharge.InputChangeHandler
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card amount rules: the amount filter, recharge and withdraw checks with fees, activation. */
@RunWith(RobolectricTestRunner::class)
class CardAmountRulesTest {
    private val s = LocaleStrings.ENGLISH
    // Recharge: 2 % + 1 USD, 10..1000 USD; withdraw: 2 % + 1 USD, 20..500 USD.
    private val product = CardProduct(
        "p", "Virtual", "V", "VIRTUAL", "VISA", "", true, 1, "4000", "",
        FeeDetails(
            "1", "10", "5000", 0.01, "0.5", 24, 1.0, 0.02, 0.0, 0.0, 1.0, 0.02, 0.0, 0.0,
            10.0, 1000.0, 20.0, 500.0, 5.0, "USD", "USD", "10", "USD", "", 0.0, 0
        )
    )

    private fun state(amount: String, usd: Double = 53.0, usdt: Double = 50.0, card: Double = 103.0) = CardRechargeViewState(
        0, TextFieldValue(amount), "",
        mutableStateListOf(balance("USD", usd), balance("USDT", usdt)), false,
        WalletExchangeRate("USDT", "USD", 1.0, "0", "1", "1", "100000"), product,
        CardBalanceRefreshResp(card, "c", "USD", null, null), 1, false, mutableStateListOf(), "", "", ""
    )

    private fun balance(currency: String, amount: Double) = WalletBalance(currency, currency, amount, 0.0, amount, null, 0.0, 0.0, 0.0)

    /** The message the check reports, or "ok" when it passes. */
    private fun check(state: CardRechargeViewState, mode: Int): String {
        // Stays "none" if the validator calls neither callback, so a check that reports nothing
        // fails the assertion.
        var result = "none"
        // The first lambda receives the error message and the fourth runs on success; the last
        // argument selects the check, 1 for recharge and 0 for withdraw, as the tests use it.
        AmountValidator(state, { message: Any? -> result = message as String }, s, { result = "ok" }, mode).invoke()
        return result
    }

    @Test
    fun amountFilterKeepsOnlyDecimalsUpToOneMillion() {
        val accepted = mutableListOf<String>()
        val filter = InputChangeHandler { accepted.add(it.text) }
        // Only values the filter lets through reach the callback, so "abc", "1.2.3", "-1",
        // "1000000.5" and "1e3" leave no entry.
        listOf("", "12", "12.", "0.125", "1000000", "abc", "1.2.3", "-1", "1000000.5", "1e3").forEach { filter(TextFieldValue(it)) }
        assertEquals(listOf("", "12", "12.", "0.125", "1000000"), accepted)
    }

    @Test
    fun rechargeIsCheckedAgainstTheWalletAfterFeesThenTheProductLimits() {
        // (53 USD + 50 USDT × 1.0 − 1) / 1.02 = 100 is the most the wallet covers.
        assertEquals("ok", check(state("100"), 1))
        // 100.5 × 1.02 + 1 = 103.51 is more than the 103 the wallet holds, so the balance message
        // comes before any limit.
        assertEquals(s.insufficientBalanceMessage(), check(state("100.5"), 1))
        // The wallet covers 9.99, so only the 10 USD minimum fails; the message carries the limit
        // printed as a Double.
        assertEquals(s.minRechargeMessage() + "10.0 USD", check(state("9.99"), 1))
        assertEquals(s.maxRechargeMessage() + "1000.0 USD", check(state("1000.01", usd = 5000.0), 1))
    }

    @Test
    fun withdrawIsCheckedAgainstTheCardBalanceWithFeesThenTheProductLimits() {
        // 100 × 1.02 + 1 = 103 is exactly the card balance.
        assertEquals("ok", check(state("100"), 0))
        // 100.01 × 1.02 + 1 = 103.0102 is just over the 103 card balance.
        assertEquals(s.insufficientBalanceMessage(), check(state("100.01"), 0))
        // 19 × 1.02 + 1 = 20.38 fits the balance, so the 20 USD minimum decides.
        assertEquals(s.minWithdrawMessage() + "20.0 USD", check(state("19"), 0))
        assertEquals(s.maxWithdrawMessage() + "500.0 USD", check(state("501", card = 1000.0), 0))
    }

    // The activation check's toasts have no host here: dismiss them, so the shared toast queue
    // is free for the tests that follow.
    @After
    fun dismissToasts() = AppTest.settle()

    @Test
    fun activationNeedsTheMinimumAndTheBalance() {
        val activated = mutableListOf<Double>()
        fun activate(amount: String) = ActivateCardAction(
            product, s, Ref.DoubleRef().apply { element = 53.0 }, Ref.DoubleRef().apply { element = 50.0 },
            { activated.add(it) }, mutableStateOf(TextFieldValue(amount))
        ).invoke()
        // 9 falls under the minimum and 103.5 exceeds the 53 + 50 held, so only 10 and 103 reach
        // the callback, in that order.
        listOf("9", "103.5", "10", "103").forEach { activate(it) }
        assertEquals(listOf(10.0, 103.0), activated)
    }
}
