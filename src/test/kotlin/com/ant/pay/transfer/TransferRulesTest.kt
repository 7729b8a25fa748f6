/*
 * Checks the transfer input rules by calling the screens' handlers and view models directly,
 * without composing a screen. start settles the app, points it at the backend and starts Koin with
 * the common module. tearDown signs out and stops Koin. toast waits for the session's current
 * toast, dismisses it, and returns its message, so that each check sees only its own toast.
 */
package com.ant.pay.transfer

import com.ant.pay.AppTest.Companion.idleUntil
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.AndroidApp
import com.ant.pay.AppTest
import com.ant.pay.appCommonModule
import com.ant.pay.data.domains.transfer.defaultAlipayTransferSubscribeMy
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.ui.screens.transfer.TransferConfirmAction
import com.ant.pay.presentation.ui.screens.transfer.TransferInputHandler
import com.ant.pay.presentation.ui.screens.transfer.onConfirm
import com.ant.pay.presentation.ui.screens.transfer.rememberTextFieldFilter
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDataEntry
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The transfer tab's input rules, through the app's own handlers and view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApp::class)
class TransferRulesTest {
    private val email = "tr${System.nanoTime()}@example.com"
    /**
     * A getter, so the strings always come from the session's current language.
     */
    private val strings get() = SessionManager.language.value.provider

    private fun toast(): String {
        idleUntil("a toast") { SessionManager.toastState.currentToastData.value != null }
        val entry = SessionManager.toastState.currentToastData.value as ToastDataEntry
        // Cancelling the toast's job removes it at once. The next wait compares by identity, so a
        // later toast call cannot return this same entry again.
        entry.job.cancel()
        idleUntil("the toast to close") { SessionManager.toastState.currentToastData.value !== entry }
        return entry.visuals.message
    }

    @Before
    fun start() {
        AppTest.settle()
        AppTest.useBackend()
        startKoin { modules(appCommonModule()) }
    }

    @After
    fun tearDown() {
        SessionManager.updateUser(null, false)
        stopKoin()
    }

    @Test
    fun amountAcceptsDecimalsUpToOneMillionOnly() {
        val vm = GlobalContext.get().get<AlipayTransferViewModel>()
        val type = TransferInputHandler(vm, 2)
        // Each pair is the typed text and the amount expected afterwards. Refused input keeps the
        // previous value: "12.5a" after "12.50" stays "12.50", "1000000.01" stays "1000000", and
        // "-3" after "" stays "".
        for ((text, kept) in listOf("12.50" to "12.50", "12.5a" to "12.50", "1000000" to "1000000",
            "1000000.01" to "1000000", "" to "", "-3" to "")) {
            type(TextFieldValue(text))
            // The typed text serves as the assertion message, so a failure names the input.
            assertEquals(text, kept, vm.state.value.amount.text)
        }
    }

    @Test
    fun namesTakeLettersOnlyAndThePhoneDigitsOnly() {
        val seen = mutableListOf<String>()
        // Only accepted values reach the callback, so seen lists what passed: "Li" and "138".
        // "Li1", "Li Na" (with its space) and "138a" are dropped.
        val letters = rememberTextFieldFilter({ seen += it.text }, 1)
        val digits = rememberTextFieldFilter({ seen += it.text }, 3)
        listOf("Li", "Li1", "Li Na").forEach { letters(TextFieldValue(it)) }
        listOf("138", "138a").forEach { digits(TextFieldValue(it)) }
        assertEquals(listOf("Li", "138"), seen)
    }

    @Test
    fun confirmChecksBalanceThenSingleLimitThenMinimum() {
        // Fees of the default Alipay service: 5 fixed plus 2 %, single limit 4000, minimum 10.
        val vm = GlobalContext.get().get<AlipayTransferViewModel>()
        // 10000 USD is available. 9900 plus 5 plus 2 % (198) is 10103, more than the balance, so
        // the first check fails on balance even though 9900 is also over the single limit.
        vm.setState { copy(walletBalances = listOf(WalletBalance("USD", "a", 10000.0, 0.0, 10000.0, null, 0.0, 0.0, 0.0))) }
        // A separate Compose state seeded from the view model; the action reads the amount from
        // it, so each check only updates this state.
        val state = mutableStateOf(vm.state.value)
        val confirm = TransferConfirmAction(defaultAlipayTransferSubscribeMy, strings, null, state, vm)
        fun check(amount: String, expected: String) {
            state.value = state.value.copy(amount = TextFieldValue(amount))
            confirm.invoke()
            assertEquals(amount, expected, toast())
        }
        check("9900", strings.insufficientBalance())
        // 4000.5 plus 5 plus 80.01 fits the balance, so the single limit is the rule that trips.
        check("4000.5", strings.exceedsSingleLimit + "4000USD")
        check("9.99", strings.belowMinimumAmount + "10USD")
    }

    @Test
    fun phoneMustBeBlankOrAMainlandMobileNumber() {
        // Needs a signed-in user so the saved recipient belongs to an account.
        SessionManager.updateUser(AppTest.signIn(email), true)

        val vm = GlobalContext.get().get<RecipientInfoViewModel>()
        val contacts = GlobalContext.get().get<NewContactViewModel>()
        // copy fills the state's first four properties by position.
        fun fill(phone: String) = vm.setState {
            copy(TextFieldValue("Li"), TextFieldValue("Na"), TextFieldValue("li@alipay.example"), TextFieldValue(phone))
        }
        // An 11-digit number that the rule rejects, shown by the invalid-number toast.
        fill("12345678901")
        vm.onConfirm(vm.state.value, strings)
        assertEquals(strings.invalidPhoneNumber(), toast())
        fill("13812345678")
        vm.onConfirm(vm.state.value, strings)
        // Loading is repeated on each poll because the save completes asynchronously.
        idleUntil("the saved recipient") { contacts.loadRecipients(); contacts.state.value.recipients.isNotEmpty() }
        // single() also requires exactly one recipient, so the rejected number was not stored.
        assertEquals("13812345678", contacts.state.value.recipients.single().phoneNumber)
    }
}
