/*
 * Runs each card job end to end from the app's start. The jobs are the signed-out entry, the home
 * balance with its paged transaction list, applying, activating, showing details after an e-mail
 * code, freezing, recharge and withdraw with their fees, and cancelling. Each test first seeds the
 * backend through CardJobTest's helpers, so the amounts on screen follow from those credits.
 * E-mail codes are read back from StandInBackend rather than from an inbox.
 */
package com.ant.pay.card

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import org.junit.Test
import stubs.backend.StandInBackend

/** The card tab's jobs, each from the app's start. */
class CardJobsTest : CardJobTest() {
    private fun amount(text: String) {
        // Assumes the screen has exactly one text field, since onNode fails when it finds none or
        // several.
        await("a text field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(text)
    }

    private fun enterCode() {
        // The previous code is remembered so the wait below can tell a newly sent code from an old
        // one.
        val before = StandInBackend.lastCode(email)
        tap(s.sendCodeLabel())
        await("the e-mail code") { StandInBackend.lastCode(email) != before }
        // Waits for a countdown such as "59s" to appear before the code is typed.
        await("the countdown") { compose.onAllNodes(hasText("s", true)).fetchSemanticsNodes().any { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d+s")) }
        } }
        amount(StandInBackend.lastCode(email)!!)
        tap(s.confirmLabel())
    }

    @Test
    fun signedOutActionsOpenSignIn() {
        launch()
        waitFor(s.guestNoCardTitle())
        tap(s.rechargeTitle())
        waitFor(s.loginTitle)
    }

    @Test
    fun homeShowsTheCardBalanceAndTransactions() {
        signUp(usd = 1000.0)
        val id = openCard(activation = 30.0)
        // The 30 activation plus 22 recharges of 10 make 250 on the card and enough transactions
        // to need a second page.
        repeat(22) { call("POST", "card/recharge", """{"cardId":"$id","amount":10}""") }
        launch()
        waitFor("$250.00")
        waitFor(s.statusActive())
        // "$10.0" is one of the recharge rows.
        waitFor("$10.0")
        compose.onAllNodesWithContentDescription("eye")[0].performClick()
        waitFor("******")
        compose.onAllNodesWithContentDescription("eye")[0].performClick()
        // The card polling brings a balance changed elsewhere.
        call("POST", "card/recharge", """{"cardId":"$id","amount":11}""")
        // 250 + 11 = 261.
        waitFor("$261.00")
        // The list refreshes on a pull, then loads its second page at the end.
        val list = compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("$10.0")))
        list.performTouchInput { swipeDown() }
        waitFor("$11.0")
        list.performScrollToIndex(20)
        // Scrolling to index 23 fails while the list is shorter, so success means more rows have
        // been appended.
        await("the second page") { runCatching { list.performScrollToIndex(23) }.isSuccess }
        // The 30 USD activation row only shows once the second page is in.
        waitFor("$30.0")
    }

    @Test
    fun applyForACard() {
        signUp(usdt = 100.0)
        launch()
        tap(s.loggedInNoCardTitle())
        waitFor(s.cardTypeTitle())
        tap(s.confirmLabel())
        waitFor(s.cardApplicationTitle())
        waitFor("Premium Lite")
        waitFor(s.openFeeLabel())
        tap(s.applyCard())
        tap(s.confirm())
        waitFor(s.cardApplySuccessText())
        tap(s.successActionLabel())
        pressBack()
        // A newly applied card is inactive until it is activated.
        waitFor(s.statusInactive())
    }

    @Test
    fun activateACard() {
        signUp(usd = 100.0)
        openCard()
        launch()
        tap(s.statusInactive())
        waitFor(s.infoMessage())
        amount("5")
        tap(s.confirmLabel())
        // 5 is refused with the 20 USD minimum, so the max shortcut fills in the amount next.
        waitFor(s.minAmountPrefix() + "20 USD")
        tap(s.max)
        tap(s.confirmLabel())
        waitFor(s.cardActiveSuccessTitle())
        tap(s.successActionLabel())
        waitFor(s.statusActive())
        // The max shortcut moved all 100 USD that signUp credited onto the card.
        waitFor("$100.00")
    }

    @Test
    fun cardDetailsBehindTheEmailCode() {
        signUp()
        openCard(activation = 20.0)
        launch()
        waitFor(s.statusActive())
        tap(s.enableCardTitle())
        waitFor(s.safeVerifyTitle())
        enterCode()
        waitFor(s.cardInfoTitle())
        waitFor(s.cvvLabel())
        // The holder name shown is the e-mail's local part in capitals.
        waitFor(email.substringBefore('@').uppercase())
    }

    @Test
    fun freezeAndUnfreeze() {
        signUp()
        openCard(activation = 20.0)
        launch()
        waitFor(s.statusActive())
        tap(s.lockCardTitle())
        tap(s.confirm())
        waitFor(s.statusFrozen())
        waitFor("The card has been frozen")
        tap(s.unlockCardTitle())
        tap(s.confirm())
        waitFor(s.statusActive())
        waitFor("The card has been unfrozen")
    }

    @Test
    fun rechargeAndWithdraw() {
        signUp(usd = 500.0)
        openCard(activation = 20.0)
        launch()
        waitFor(s.statusActive())
        tap(s.rechargeTitle())
        waitFor(s.rechargeHint())
        amount("5")
        tap(s.confirmLabel())
        waitFor(s.minRechargeMessage() + "10.0 USD")
        // The most the wallet covers: (500 − 1) / 1.015
        tap(s.amountShortcutLabel())
        waitFor("491.63 USD")
        amount("50")
        // 1 USD + 1.5 % of 50
        waitFor("51.75 USD")
        tap(s.confirmLabel())
        waitFor(s.successMessage())
        tap(s.successActionLabel())
        // 20 from activation plus the 50 recharged.
        waitFor("$70.00")
        // Several nodes read "Recharge"; the last match opens the transaction detail.
        tap("Recharge", last = true)
        waitFor(s.transactionDetailTitle())
        pressBack()
        tap(s.withdraw)
        waitFor(s.withdrawAmountPlaceholder())
        amount("30")
        tap(s.confirmLabel())
        waitFor(s.successMessage())
        tap(s.successActionLabel())
        // 30 + 1 USD + 1 % of 30 leaves the card
        waitFor("$38.70")
    }

    @Test
    fun benefitsAndCancel() {
        signUp()
        openCard(activation = 20.0)
        launch()
        waitFor(s.statusActive())
        tap(s.cardBenefitsTitle())
        waitFor("Premium Lite VISA")
        tap(s.cancelCard)
        waitFor(s.cardCancelWarningTitle())
        // Ticks the warning's only toggleable node before the cancel button is tapped.
        compose.onNode(isToggleable()).performClick()
        tap(s.cardCancelButton())
        waitFor(s.safeVerifyTitle())
        enterCode()
        // Back at the card home, where the card shows as cancelled.
        waitFor(s.statusCancelled())
        waitFor(s.cardBenefitsTitle())
    }
}
