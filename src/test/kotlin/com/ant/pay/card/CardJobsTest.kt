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
        await("a text field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(text)
    }

    private fun enterCode() {
        val before = StandInBackend.lastCode(email)
        tap(s.sendCodeLabel())
        await("the e-mail code") { StandInBackend.lastCode(email) != before }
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







}
