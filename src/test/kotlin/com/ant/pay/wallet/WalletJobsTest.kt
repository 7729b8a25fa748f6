/*
 * Drives the wallet tab from the app's start. It covers balances with the hide toggle, refresh and
 * paged history; deposit addresses per network; withdrawal checks; exchange checks and records;
 * and the rate overlay. beforeStart signs in before launch and keeps the token, which balance and
 * the setup calls use to reach the backend directly, so screen figures are checked against backend
 * values. WalletSignedOutTest starts without a session and expects exchange records to ask for
 * sign-in.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import android.content.ClipboardManager

/** The wallet tab's jobs, from the app's start against the stand-in backend. */
@Config(qualifiers = "w411dp-h891dp")
class WalletJobsTest : AppTest() {
    private val email = "wallet${System.nanoTime()}@example.com"
    private lateinit var token: String

    override fun beforeStart() {
        token = signIn(email).token
    }

    private fun openWallet() {
        compose.onAllNodesWithText("Wallet").onLast().performClick()
        waitFor("Assets")
    }

    /**
     * Reads availableBalance from the first entry of the response's balances array.
     */
    private fun balance(cur: String) = api("GET", "wallet/balance/$cur", token = token)!!["balances"]!!
        .jsonArray[0].jsonObject["availableBalance"]!!.jsonPrimitive.content.toDouble()

    @Test
    fun balancesHideRefreshAndHistoryInPages() {
        credit(email, "USD", 2.0)
        // 2 plus 20 × 1 gives the 22.00 total, spread over 21 records.
        repeat(20) { credit(email, "USD", 1.0) }
        openWallet()
        waitFor("22.00")
        // The eye toggle is the first clickable sibling of the total-balance label.
        val eye = compose.onNodeWithText("Total balance (USD)").onParent().onChildren().filter(hasClickAction()).onFirst()
        eye.performClick()
        waitFor("******")
        eye.performClick()
        waitFor("22.00")
        credit(email, "USD", 4.0)
        // Swiping down on the scrollable list that holds the USD row refreshes it, showing 22 + 4
        // = 26.00.
        compose.onNode(hasScrollAction() and hasAnyChild(hasText("USD"))).performTouchInput { swipeDown() }
        waitFor("26.00")
        compose.onNodeWithText("USD").performClick()
        // The USD row opens its history, whose newest record is the 4.00 credit.
        waitFor("4.00 USD")
        val list = compose.onNode(hasScrollAction())
        list.performScrollToIndex(20)
        // There are now 22 records, so index 21 is the oldest, the first 2.00 credit. The scroll
        // fails until the next page has loaded, so it is retried until it succeeds.
        until("the change") { runCatching { list.performScrollToIndex(21) }.isSuccess && "2.00 USD" in texts() }
    }

    @Test
    fun depositShowsTheChosenNetworksAddress() {
        // Maps each network name to its address as the backend reports them.
        val addresses = api("GET", "wallet/deposit/addresses", token = token)!!["addresses"]!!.jsonArray
            .associate { it.jsonObject["networkName"]!!.jsonPrimitive.content to it.jsonObject["address"]!!.jsonPrimitive.content }
        openWallet()
        compose.onNodeWithText("Deposit").performClick()
        waitFor("Select network")
        waitFor("Arrival : Arrives after 12 confirmations")
        compose.onAllNodesWithText("Minimum deposit : 1").onFirst().assertExists()
        compose.onNodeWithText("Ethereum").performClick()
        waitFor(addresses.getValue("Ethereum"))
        compose.onNodeWithText("Scan the QR code to deposit").assertExists()
        compose.onNodeWithContentDescription("QR code referring to the example.com website").assertExists()
        compose.onNodeWithContentDescription("Copy").performClick()
        waitFor("Copied")
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The copy button puts exactly the shown address on the clipboard.
        assertEquals(addresses.getValue("Ethereum"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Tapping the selected network opens the picker again.
        compose.onNodeWithText("Ethereum").performClick()
        waitFor("Select network")
        compose.onAllNodesWithText("Tron").onLast().performClick()
        waitFor(addresses.getValue("Tron"))
    }

    @Test
    fun withdrawChecksSubmitsAndTakesAmountAndFee() {
        credit(email, "USDT", 100.0)
        openWallet()
        compose.onNodeWithText("Withdraw").performClick()
        waitFor("Withdraw USDT")
        waitFor("USDT-TRC20")
        compose.onNodeWithText("USDT-TRC20").performClick()
        waitFor("USDT-ERC20")
        compose.onNodeWithText("USDT-ERC20").performClick()
        until("the change", 5_000) { "USDT-TRC20" !in texts() }
        // The first editable field takes the address and the second takes the amount.
        val (address, amount) = compose.onAllNodes(hasSetTextAction()).let { it[0] to it[1] }
        address.performTextInput("0xabc")
        amount.performTextInput("10")
        compose.onNodeWithText("Confirm").performClick()
        waitFor("Minimum withdrawal: 20.0USDT")
        val error = compose.onNodeWithText("Minimum withdrawal: 20.0USDT").fetchSemanticsNode().boundsInRoot.top
        // The error sits below the amount field, since its top edge is lower in root coordinates.
        assertTrue(error > amount.fetchSemanticsNode().boundsInRoot.top)
        amount.performTextClearance()
        amount.performTextInput("50")
        compose.onNodeWithText("Confirm").performClick()
        waitFor("Withdrawal submitted")
        compose.onNodeWithText("Done").performClick()
        // Withdrawing 50 from 100 leaves 45.00, so 5 more than the amount is taken.
        waitFor("45.00")
        assertEquals(45.0, balance("USDT"), 0.001)
    }

    @Test
    fun exchangeChecksSubmitsAndListsRecords() {
        credit(email, "USD", 100.0)
        // One exchange of 2 USD and 19 of 1 USD spend 21 USD, leaving 79. Distinct idempotency
        // keys make each request count separately.
        repeat(20) {
            api("POST", "wallet/exchange", """{"amount":${if (it == 0) 2 else 1},"fromCurrency":"USD","toCurrency":"USDT","idempotencyKey":"k$it","type":"from_amount"}""", token)
        }
        openWallet()
        compose.onAllNodesWithText("Exchange").onFirst().performClick()
        // The default pair pays USD and receives USDT.
        waitFor("1 USD = 1.002004 USDT")
        compose.onNodeWithText("USD").performClick()
        waitFor("Select the currency to pay")
        compose.onAllNodesWithText("USDT").onLast().performClick()
        waitFor("1 USDT = 0.998 USD")
        // The swap button returns the pair to USD into USDT.
        compose.onNodeWithContentDescription("Exchange").performClick()
        waitFor("1 USD = 1.002004 USDT")
        compose.onNodeWithText("USDT").performClick()
        waitFor("Select the currency to receive")
        compose.onAllNodesWithText("USDT").onLast().performClick()
        val from = compose.onAllNodes(hasSetTextAction()).onFirst()
        from.performTextInput("500")
        compose.onNodeWithText("Confirm").performClick()
        // 500 is more than the 79 USD left.
        waitFor("Insufficient balance")
        from.performTextClearance()
        from.performTextInput("0.5")
        compose.onNodeWithText("Confirm").performClick()
        // 0.5 is under the 1 USD minimum.
        waitFor("The minimum amount is 1USD")
        // A lone decimal point in either field converts and submits nothing.
        from.performTextClearance()
        from.performTextInput(".")
        val to = compose.onAllNodes(hasSetTextAction())[1]
        to.performTextClearance()
        to.performTextInput(".")
        compose.onNodeWithText("Confirm").performClick()
        from.performTextClearance()
        from.performTextInput("10")
        // 10 USD at 1.002004 gives 10.02004, shown from "10.02".
        until("the change") { texts().any { it.startsWith("10.02") } }
        compose.onNodeWithText("Confirm").performClick()
        // 79 − 10 = 69 USD. On the USDT side, the earlier exchanges gave 31.02 − 10.02 = 21.00.
        until("the change") { balance("USD") == 69.0 }
        assertEquals(31.02, balance("USDT"), 0.001)
        compose.onNodeWithText("Exchange records").performClick()
        waitFor("10.00 USD → 10.02 USDT")
        val list = compose.onNode(hasScrollAction())
        list.performScrollToIndex(20)
        // Each poll scrolls again, so the older page loads and the first, 2 USD, record comes into
        // view.
        until("the change") { list.performScrollToIndex(20); "2.00 USD → 2.00 USDT" in texts() }
    }

    @Test
    fun rateOverlayShowsTheRates() {
        openWallet()
        // The node described as "qr" opens the rate overlay.
        compose.onNodeWithContentDescription("qr").performClick()
        waitFor("1 USD = 1.002004 USDT")
        waitFor("1 USDT = 0.998 USD")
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
        // Without a session, the records link leads to the log-in screen.
        waitFor("Log in")
    }
}

