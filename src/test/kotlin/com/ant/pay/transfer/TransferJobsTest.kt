/*
 * Runs the Transfer tab end to end from the app's start. It covers subscribing to the Alipay
 * service, the MAX amount and its limits, managing recipients, and the paged, refreshable transfer
 * records. beforeStart signs in and credits 5000 USD and 500 USDT before launch, and openTheTab
 * opens the tab before each test. Setup outside the screens calls the backend through api with the
 * saved token. code polls StandInBackend for a newer e-mail code after triggering a send. Expected
 * texts come from LocaleStrings.ENGLISH.
 */
package com.ant.pay.transfer

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.locale.LocaleStrings
import com.ant.pay.AppTest
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend

/** The Transfer tab's jobs, from the app's start against the stand-in backend. */
@Config(qualifiers = "w400dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferJobsTest : AppTest() {
    private val email = "tj${System.nanoTime()}@example.com"
    private val s = LocaleStrings.ENGLISH
    /**
     * Filled in beforeStart, which runs before any test body.
     */
    private lateinit var token: String

    override fun beforeStart() {
        token = signIn(email).token
        credit(email, "USD", 5000.0)
        credit(email, "USDT", 500.0)
    }

    @Before
    fun openTheTab() = compose.onNodeWithText(s.transferTitle).performClick().let {}

    // Real time passes for the stand-in's replies; the main looper's clock runs the app's delays.
    private fun waitUntil(what: String, done: () -> Boolean) = until(what, 15_000, done)

    /**
     * Matches substrings, so a label that is part of a longer text counts as shown.
     */
    private fun shown(text: String) =
        waitUntil(text) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        shown(text)
        // Takes the last match when a title repeats a button's words. The scroll is attempted and
        // any failure ignored, since not every node sits in a scrollable container.
        val node = compose.onAllNodesWithText(text).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    private fun sheetClosed() = waitUntil("the sheet to close") {
        compose.onAllNodes(hasContentDescription("Close sheet")).fetchSemanticsNodes().isEmpty()
    }

    /**
     * Reads the current text of the single editable field; onNode fails if more than one field is
     * on screen.
     */
    private fun amountText() =
        compose.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    /** The e-mail code [send] has the stand-in send. */
    private fun code(send: () -> Unit): String {
        // The earlier code is remembered so that a code left over from a previous send is not
        // taken as the new one.
        val before = StandInBackend.lastCode(email)
        send()
        waitUntil("the e-mail code") { StandInBackend.lastCode(email).let { it != null && it != before } }
        return lastCode(email)
    }

    /**
     * Subscribing costs the 100 USDT shown on the service row, which leaves the 400 USDT used in
     * the MAX figure below.
     */
    private fun subscribe() = api("POST", "subscription/subscribe", """{"serviceCode":"TRANSFER_ALIPAY"}""", token)

    /** Subscribed, with the recipient Li Na saved; returns its id. */
    private fun subscribeAndAddRecipient(): String {
        subscribe()
        // The id in the response identifies the recipient in later transfer requests.
        return api("POST", "recipient", """{"firstName":"Li","lastName":"Na","phoneNumber":"13812345678","alipayAccount":"li@alipay.example"}""", token)!!
            .getValue("id").jsonPrimitive.content
    }

    private fun transferByApi(recipientId: String, amount: Double) {
        // A TRANSFER-type code is requested for the account's e-mail, then passed with the
        // transfer as verificationCode.
        val code = code { api("POST", "sendCode", """{"email":"$email","type":"TRANSFER"}""") }
        api("POST", "transfer", """{"amount":$amount,"purpose":"EDUCATION","recipientId":"$recipientId","type":"TRANSFER_ALIPAY","verificationCode":"$code"}""", token)
    }

    /** From the Transfer tab: the recipient preselected on the contacts screen, amount, purpose, e-mail code. */
    private fun transferThroughTheScreens(amount: String) {
        tap(s.subscribed())
        tap(s.selectRecipientHint())
        shown("Li Na")
        // The first radio button picks the saved recipient. The button labelled
        // newContactButtonText then returns to the transfer screen with it preselected.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).onFirst().performClick()
        tap(s.newContactButtonText)
        shown("Li Na")
        compose.onNode(hasSetTextAction()).performTextInput(amount)
        tap(s.selectPurposeHint())
        tap("Education")
        sheetClosed()
        shown(s.feeSummaryTitle())
        // The estimate converts at the stand-in's 0.998 USD a USDT.
        shown("$amount USDT \u2248 ${"%.2f".format(amount.toDouble() * 0.998)} USD")
        tap(s.alipayPrimaryButtonText)
        val code = code { tap(s.sendCodeLabel()) }
        // The code field is the last editable field, after the amount.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(code)
        compose.onAllNodesWithText(s.confirm()).onLast().performClick()
        shown(s.transferComplete)
    }

    @Test
    fun subscribingUnlocksAlipayWhichOpensItsTransferScreen() {
        // Before subscribing, the row shows the 100 USDT price and reads as unavailable.
        shown("Transfer to Alipay")
        compose.onNodeWithText("100 USDT").assertExists()
        compose.onNodeWithText(s.unavailable()).assertExists()
        // The sheet prices the service against the balance loaded with the list; until that
        // arrives it shows 0, so it is opened again.
        waitUntil("the balance in the sheet") {
            tap(s.subscribe())
            shown(s.confirmUnlockTitle())
            ("${s.availableBalanceLabel()}: 500.00 USDT" in texts()).also { if (!it) tap(s.cancel()).also { sheetClosed() } }
        }
        // Confirms the unlock, after which the subscribed row opens the Alipay transfer screen.
        tap(s.confirm())
        tap(s.subscribed())
        shown(s.alipayTransferTitle())
        shown(s.dailyCountPrefix() + "3")
    }

    @Test
    fun transferWithPurposeAndEmailCodeReachesTheCompleteScreen() {
        val recipient = subscribeAndAddRecipient()
        // Taps MAX repeatedly until the field shows the expected text, because the balances arrive
        // after the screen opens.
        fun maxIs(text: String) = waitUntil("the MAX amount") {
            compose.onNodeWithText(s.maxAmountLabel()).performClick()
            amountText() == text
        }
        tap(s.subscribed())
        // MAX: what the balance covers, capped at the 4000 USD single limit.
        maxIs("4000.0")
        // Leaves the screen, so re-entering it after the API transfer shows MAX for the new
        // balances.
        compose.onNodeWithText(s.alipaySecondaryButtonText).performClick()
        // 1500 USD and its 35 USD fee spent: (3465 USD + 400 USDT left after the subscription, at the
        // stand-in's 0.998, − 5 fixed fee) / (1 + 2 %).
        transferByApi(recipient, 1500.0)
        tap(s.subscribed())
        // 0.998 × 400 = 399.2, plus 3465 is 3864.2, minus 5 is 3859.2, divided by 1.02 is about
        // 3783.53. That is below 4000, so the balance sets MAX here, and toString matches the
        // field's full Double text.
        maxIs((((0.998 * 400.0 + 3465.0) - 5.0) / (1 + 2.0 / 100)).toString())
        compose.onNode(hasSetTextAction()).performTextClearance()
        // 1000001 is above the one-million cap, so the input is refused and the cleared field
        // stays empty.
        compose.onNode(hasSetTextAction()).performTextInput("1000001")
        assertEquals("", amountText())
        compose.onNodeWithText(s.alipaySecondaryButtonText).performClick()
        transferThroughTheScreens("100")
    }

    @Test
    fun recipientsAreAddedViewedDeletedAndSelected() {
        subscribe()
        tap(s.subscribed())
        tap(s.selectRecipientHint())
        tap(s.addNewContact())
        shown(s.surnameLabel())
        val fields = compose.onAllNodes(hasSetTextAction())
        // "Li1" holds a digit, so the letters-only filter refuses it and the field stays empty
        // until "Li" is typed.
        fields[0].performTextInput("Li1")
        fields[0].performTextInput("Li")
        fields[1].performTextInput("Na")
        fields[2].performTextInput("li@alipay.example")
        // "1234" is too short to be a phone number, so confirming shows the invalid-number message
        // instead of saving.
        fields[3].performTextInput("1234")
        tap(s.confirm())
        shown(s.invalidPhoneNumber())
        fields[3].performTextClearance()
        fields[3].performTextInput("13812345678")
        tap(s.confirm())
        shown("Li Na")
        compose.onNodeWithText("Li Na").assertExists()
        // The view sheet shows the saved phone number.
        tap(s.view)
        shown("13812345678")
        tap(s.ok())
        sheetClosed()
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).onFirst().performClick()
        tap(s.newContactButtonText)
        shown(s.alipayTransferTitle())
        shown("Li Na")
        // Tapping the preselected recipient on the transfer screen offers the delete action.
        // Afterwards no node may show the name.
        tap("Li Na")
        tap(s.delete)
        waitUntil("the deletion") { compose.onAllNodesWithText("Li Na").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun recordsLoadMoreRefreshAndOpenTheirDetails() {
        val recipient = subscribeAndAddRecipient()
        // These 20 API transfers of 11 to 30 USD, plus the 100 USD sent through the screens, make
        // 21 records. Index 20 is the oldest, 11.00, which appears only once the list loads past
        // its first page.
        for (i in 11..30) transferByApi(recipient, i.toDouble())
        transferThroughTheScreens("100")
        compose.onNodeWithText(s.transferRecordsLinkText(), substring = true).performClick()
        shown("100.00 USD")
        shown(s.recipientLabel() + "Li Na")
        compose.onNode(hasScrollAction()).performScrollToIndex(20)
        shown("11.00 USD")
        // This transfer happens after the list has loaded, so it appears only after the swipe-down
        // refresh at the top.
        transferByApi(recipient, 55.0)
        compose.onNode(hasScrollAction()).performScrollToIndex(0)
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        shown("55.00 USD")
        tap("100.00 USD")
        // The detail screen shows the amount as an outgoing "- 100.00 USD".
        shown("- 100.00 USD")
        shown(s.orderIdLabel())
    }
}
