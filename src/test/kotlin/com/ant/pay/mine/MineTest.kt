package com.ant.pay.mine

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.ant.pay.AppTest

/** The Mine jobs' shared steps: the app is driven through its screens as a user would. */
abstract class MineTest : AppTest() {
    val email = "mine${System.nanoTime()}@example.com"

    fun openMine() {
        waitFor("Me")
        tap("Me")
    }

    /** Taps the clickable node showing [text] (the last one, when a title shows the same words). */
    fun tap(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** The [i]th text field on screen. */
    fun field(i: Int): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[i]

    fun type(i: Int, text: String) {
        field(i).performTextReplacement("")
        field(i).performTextInput(text)
    }

    fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    fun tick() {
        until("a check box") { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The resend countdown shows once a code was sent ("60s", "59s"...). */
    fun waitForCountdown() =
        until("the countdown") { texts().any { it.endsWith("s") && it.dropLast(1).toIntOrNull() in 50..60 } }

    /** The code screen: asks for the e-mailed code, types it and confirms. */
    fun enterEmailCode() {
        tap("Send code")
        waitForCountdown()
        type(0, lastCode(email))
        tap("Confirm")
    }
}
