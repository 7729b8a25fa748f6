package com.ant.pay.wallet

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.ant.pay.AppTest
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.ant.pay.presentation.viewmodel.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.ClipboardManager
import android.os.Looper
import java.time.Duration

/** The wallet tab's jobs, from the app's start against the stand-in backend. */
@Config(qualifiers = "w411dp-h891dp")
class WalletJobsTest : AppTest() {
    private val email = "wallet${System.nanoTime()}@example.com"
    private lateinit var token: String

    override fun beforeStart() {
        token = signIn(email).token
    }

    /** Lets the last toasts run out and signs out (which stops the card polling) before the next test. */
    @After
    fun signOut() {
        compose.waitUntil(10_000) { tick(); SessionManager.toastState.currentToastData.value == null }
        compose.runOnUiThread { SessionManager.updateUser(null, false) }
    }

    private fun openWallet() {
        compose.onAllNodesWithText("Wallet").onLast().performClick()
        see("Assets")
    }

    /** The app's delays run on the main looper, whose clock moves only when told to. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun see(text: String) = compose.waitUntil("\"$text\" on screen; texts: ${texts()}", 10_000) { tick(); text in texts() }

    private fun balance(cur: String) = api("GET", "wallet/balance/$cur", token = token)!!["balances"]!!
        .jsonArray[0].jsonObject["availableBalance"]!!.jsonPrimitive.content.toDouble()

    @Test
    fun balancesHideRefreshAndHistoryInPages() {
        credit(email, "USD", 2.0)
        repeat(20) { credit(email, "USD", 1.0) }
        openWallet()
        see("22.00")
        val eye = compose.onNodeWithText("Total balance (USD)").onParent().onChildren().filter(hasClickAction()).onFirst()
        eye.performClick()
        see("******")
        eye.performClick()
        see("22.00")
        credit(email, "USD", 4.0)
        compose.onNode(hasScrollAction() and hasAnyChild(hasText("USD"))).performTouchInput { swipeDown() }
        see("26.00")
        compose.onNodeWithText("USD").performClick()
        see("4.00 USD")
        val list = compose.onNode(hasScrollAction())
        list.performScrollToIndex(20)
        compose.waitUntil(10_000) { tick(); runCatching { list.performScrollToIndex(21) }.isSuccess && "2.00 USD" in texts() }
    }




    @Test
    fun rateOverlayShowsTheRates() {
        openWallet()
        compose.onNodeWithContentDescription("qr").performClick()
        see("1 USD = 1.002004 USDT")
        see("1 USDT = 0.998 USD")
        compose.onNodeWithText("1 USDT = 0.998 USD").performClick()
    }
}

/** Signed out, exchange records asks for sign-in first. */
@Config(qualifiers = "w411dp-h891dp")
class WalletSignedOutTest : AppTest() {
    @Test
    fun exchangeRecordsOpenSignIn() {
        compose.onAllNodesWithText("Wallet").onLast().performClick()
        compose.onAllNodesWithText("Exchange").onFirst().performClick()
        compose.onNodeWithText("Exchange records").performClick()
        waitFor("Log in")
    }
}
