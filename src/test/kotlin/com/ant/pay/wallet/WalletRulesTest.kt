/*
 * Checks the wallet's withdraw and exchange validation by driving the app's own view models from
 * the Koin graph under Robolectric. Each test fetches a view model from GlobalContext, sets its
 * state directly, runs the app's submit function and reads the result back. Withdraw problems are
 * read from the state's error fields, and exchange problems are read as toast messages. `koin()`
 * starts Koin and drains leftover toasts before every test, and `tearDown()` stops Koin so the
 * next test can start it again.
 */
package com.ant.pay.wallet

import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.locale.LocaleStrings
import com.ant.pay.AndroidApp
import com.ant.pay.appCommonModule
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.presentation.ui.screens.wallet.submitExchange
import com.ant.pay.presentation.ui.screens.wallet.withdraw.WithdrawAmountHandler
import com.ant.pay.presentation.ui.screens.wallet.withdraw.submitWithdraw
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDataEntry
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.WalletViewModel
import java.time.Duration
import kotlin.coroutines.resume
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The withdraw and exchange checks, run through the app's own code and Koin graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApp::class)
class WalletRulesTest {
    /**
     * Expected messages are built from the same strings object, so the assertions follow the
     * English wording instead of hard-coding it.
     */
    private val s = LocaleStrings.ENGLISH
    /**
     * The same amount fills three slots of the balance, and the other fields are zero, empty or
     * null.
     */
    private fun usd(amount: Double) = WalletBalance("USD", "", amount, 0.0, amount, null, 0.0, 0.0, amount)
    private fun usdt(amount: Double) = usd(amount).copy(currency = "USDT")

    @Before
    fun koin() {
        // Koin's global context can be started only once at a time, which is why `tearDown()`
        // pairs this with `stopKoin()`.
        startKoin { modules(appCommonModule()) }
        // Toasts other tests left queued are let go first.
        shadowOf(Looper.getMainLooper()).idle()
        // Each `toast()` call dismisses one queued toast, so this loop empties the queue.
        while (SessionManager.toastState.currentToastData.value != null) toast()
    }

    @After
    fun tearDown() = stopKoin()

    /** The message of the toast on show, which is then dismissed. */
    private fun toast(): String {
        // The deadline is wall-clock time. If no toast appears within 5 seconds, `check` throws
        // `IllegalStateException` with "no toast".
        val end = System.currentTimeMillis() + 5_000
        while (SessionManager.toastState.currentToastData.value == null) {
            check(System.currentTimeMillis() < end) { "no toast" }
            // `idleFor` advances Robolectric's main-looper clock by 50 ms, so delayed posts that
            // show the toast get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val toast = SessionManager.toastState.currentToastData.value as ToastDataEntry
        // Resuming the toast's job ends its wait, which dismisses it. The idle call after it lets
        // the state clear before the next toast is read.
        toast.job.resume(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        return toast.visuals.message
    }

    @Test
    fun withdrawChecksInOrderAndPutsEachMessageUnderItsField() {
        val vm = GlobalContext.get().get<UsdtWithdrawViewModel>()
        val chain = WalletWithdrawChain("USDT", "TRC20", "TRC20", "Tron", "USDT-TRC20", 10.0, 50000.0, 1.0, false)
        // The getter reads `vm.state.value` on every access, so `submitWithdraw` always sees the
        // state that `submit()` just set.
        val state = object : State<com.ant.pay.presentation.viewmodel.UsdtWithdrawViewState> {
            override val value get() = vm.state.value
        }
        // Returns the pair (amountError, addressError) after one submit on freshly set state. The
        // balance defaults to 50.
        fun submit(amount: String, address: String, balance: Double = 50.0): Pair<String, String> {
            vm.setState {
                copy(selectWalletWithdrawChain = chain, availableWalletBalance = usdt(balance),
                    withdrawAmount = TextFieldValue(amount), withdrawAddress = TextFieldValue(address))
            }
            submitWithdraw(s, vm, state)
            return vm.state.value.amountError to vm.state.value.addressError
        }
        assertEquals(s.invalidWithdrawAmount() to "", submit("", "T1"))
        assertEquals(s.invalidWithdrawAmount() to "", submit("0", "T1"))
        // 5 is below the chain minimum of 10.0.
        assertEquals("Minimum withdrawal: 10.0USDT" to "", submit("5", "T1"))
        // 49.5 is below the balance of 50, yet the test expects the insufficient-balance message.
        assertEquals(s.insufficientBalance() to "", submit("49.5", "T1"))
        // The balance is raised to 100000 so that only the 50000.0 maximum fails.
        assertEquals("Maximum withdrawal: 50000.0USDT" to "", submit("60000", "T1", 100000.0))
        assertEquals("" to s.withdrawAddressRequired(), submit("20", ""))
        // Amount and address are checked independently, so both errors appear together.
        assertEquals("Minimum withdrawal: 10.0USDT" to s.withdrawAddressRequired(), submit("5", ""))
    }

    @Test
    fun withdrawAmountTakesOnlyNumbersUpToAMillion() {
        val vm = GlobalContext.get().get<UsdtWithdrawViewModel>()
        fun type(text: String): String {
            // The view model keeps its text between calls, so a rejected input leaves the previous
            // value in place.
            WithdrawAmountHandler(vm, 1)(TextFieldValue(text))
            return vm.state.value.withdrawAmount.text
        }
        assertEquals("12.5", type("12.5"))
        assertEquals("12.5", type("12.5a"))
        // 1000001 is over a million, so the earlier "12.5" stays.
        assertEquals("12.5", type("1000001"))
        assertEquals("1000000", type("1000000"))
        // A lone "." is rejected, leaving "1000000".
        assertEquals("1000000", type("."))
        assertEquals("", type(""))
    }

    @Test
    fun exchangeChecksBalanceThenMinimumThenMaximum() {
        val vm = GlobalContext.get().get<WalletViewModel>()
        // This rate has a minimum of "1" and a maximum of "100000", which appear in the expected
        // messages.
        val rate = WalletExchangeRate("USD", "USDT", 1.002004, "0", "1.002004", "1", "100000")
        fun submit(amount: String, balance: Double): String {
            vm.setState { copy(walletBalances = listOf(usd(balance)), selectExchangeRate = rate, fromAmount = TextFieldValue(amount)) }
            vm.submitExchange(s, vm.state.value)
            return toast()
        }
        // 60 exceeds the balance of 50, so the balance check fails first.
        assertEquals(s.insufficientBalance(), submit("60", 50.0))
        assertEquals(s.minAmountMessage() + "1USD", submit("0.5", 50.0))
        // The balance is raised to 200000 so that only the maximum check fails.
        assertEquals(s.maxAmountMessage() + "100000USD", submit("150000", 200000.0))
    }
}
