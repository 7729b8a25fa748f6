package com.ant.pay.transfer

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import java.time.Duration
import com.ant.pay.AndroidApp
import com.ant.pay.appCommonModule
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.transfer.defaultAlipayTransferSubscribeMy
import com.ant.pay.data.domains.user.User
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.ui.screens.transfer.TransferConfirmAction
import com.ant.pay.presentation.ui.screens.transfer.TransferInputHandler
import com.ant.pay.presentation.ui.screens.transfer.onConfirm
import com.ant.pay.presentation.ui.screens.transfer.rememberTextFieldFilter
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDataEntry
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The transfer tab's input rules, through the app's own handlers and view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApp::class)
class TransferRulesTest {
    private val email = "tr${System.nanoTime()}@example.com"
    private val strings get() = SessionManager.language.value.provider

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun toast(): String {
        await("a toast") { SessionManager.toastState.currentToastData.value != null }
        val entry = SessionManager.toastState.currentToastData.value as ToastDataEntry
        entry.job.cancel()
        await("the toast to close") { SessionManager.toastState.currentToastData.value == null }
        return entry.visuals.message
    }

    @Before
    fun start() {
        System.setProperty("antpay.baseApiUrl", "http://127.0.0.1:${StandInBackend.start(0)}/")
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
        for ((text, kept) in listOf("12.50" to "12.50", "12.5a" to "12.50", "1000000" to "1000000",
            "1000000.01" to "1000000", "" to "", "-3" to "")) {
            type(TextFieldValue(text))
            assertEquals(text, kept, vm.state.value.amount.text)
        }
    }

    @Test
    fun namesTakeLettersOnlyAndThePhoneDigitsOnly() {
        val seen = mutableListOf<String>()
        val letters = rememberTextFieldFilter({ seen += it.text }, 1)
        val digits = rememberTextFieldFilter({ seen += it.text }, 3)
        listOf("Li", "Li1", "Li Na").forEach { letters(TextFieldValue(it)) }
        listOf("138", "138a").forEach { digits(TextFieldValue(it)) }
        assertEquals(listOf("Li", "138"), seen)
    }


}
