/*
 * Covers the Mine tab's invitation pages and share card. InvitationTest registers 21 invitees
 * under the user's code before the app starts. It then checks the copy button through the system
 * clipboard, the commission pages, and the referral list's paging and pull-to-refresh. The other
 * tests check the share card for a guest and for a signed-in user, and that the card balance on
 * Mine leads to the card tab.
 */
package com.ant.pay.mine

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class InvitationTest : MineTest() {
    lateinit var code: String

    override fun beforeStart() {
        code = signIn(email).inviteCode!!
        // 21 invitees, one more than a page; the backend shows each as its first three letters.
        (1..21).forEach { signUp("r%02dx${System.nanoTime()}@example.com".format(it), inviteCode = code) }
    }

    @Test
    fun showsTheInvitationAndItsRecords() {
        openMine()
        tap("Invite")
        waitFor("My invitations")
        waitFor(code)
        compose.onAllNodesWithContentDescription("Copy")[0].performClick()
        // Copy goes through the system clipboard, so the test polls the clipboard until it holds
        // the code.
        until("the change") {
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text == code
        }
        tap("Total commission")
        waitFor("Commissions are credited to your wallet automatically.")
        back()
        tap("Level 1 commission")
        waitFor("Referral overview")
        waitFor("21")
        // Scrolling down reaches the trailing item, which loads the second page (the 21st invitee).
        val seen = mutableSetOf<String>()
        var i = 0
        // The two-digit prefix keeps the 21 masked addresses distinct. The set therefore counts
        // each invitee once and reaches 21 only after the second page has loaded. i steps through
        // even indices 0 to 20 and wraps back to 0, and scrolls past the end are ignored.
        until("21 invitees", 30_000) {
            seen += texts().filter { Regex("r\\d\\d\\*\\*\\*@example.com").matches(it) }
            runCatching { compose.onNode(hasScrollAction()).performScrollToIndex(i) }
            i = (i + 2) % 22
            seen.size == 21
        }
        // A 22nd invitee joins after the list has loaded.
        signUp("r22x${System.nanoTime()}@example.com", inviteCode = code)
        // Pulled down from the top of the list, it reloads the records and the stats.
        until("22 invitees") {
            // Scrolls to the top first, so the swipe down pulls from the start of the list.
            compose.onNode(hasScrollAction()).performScrollToIndex(0)
            compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
            "22" in texts()
        }
    }
}

class ShareTest : MineTest() {
    @Test
    fun sendsGuestsToSignInAndShowsTheInviteCard() {
        openMine()
        compose.onNodeWithContentDescription("qr").performClick()
        waitFor("No account? Sign up")
        back()
        val user = signIn(email)
        // The sign-in happened over the API, so the session is set on the UI thread for the screen
        // to show it.
        compose.runOnUiThread { com.ant.pay.presentation.viewmodel.SessionManager.updateUser(user, true) }
        waitFor(email)
        compose.onNodeWithContentDescription("qr").performClick()
        waitFor("Invite friends to get rewards together")
        assertEquals(true, texts().any { it.endsWith(user.inviteCode!!) })
    }
}

class AccountCardTest : MineTest() {
    override fun beforeStart() {
        val token = signUp(email)
        credit(email, "USDT", 1000.0)
        credit(email, "USD", 1000.0)
        // Applies for the first product of the first level the backend lists, then activates it
        // with 100 USD, the balance Mine is expected to show.
        val level = api("GET", "card/products", token = token)!!.getValue("levels").jsonArray[0].jsonObject
        val product = level.getValue("products").jsonArray[0].jsonObject
        val card = api("POST", "card/apply", """{"cardLevelId":"${level.str("id")}","cardProductId":"${product.str("id")}"}""", token)!!
        api("POST", "card/activate/${card.str("card_id")}", """{"amount":"100"}""", token)
        signIn(email)
    }

    private fun JsonObject.str(k: String) = getValue(k).jsonPrimitive.content

    @Test
    fun showsTheCardBalanceAndLeadsToTheCardTab() {
        openMine()
        waitFor("$100.00")
        // Signed out, the selected card is the blank one, which offers the apply button.
        tap("Log out")
        tap("Confirm")
        waitFor("Log in / Sign up")
        tap("Apply for card")
        compose.onNodeWithText("Card").assertIsSelected()
    }
}
