/*
 * Drives the app through AppTest's helpers. It checks that the four bottom tabs appear and that a
 * tap moves the selection. It checks that an invite link opens sign-up with its code once, and
 * that a later link shows its own code. It also checks that a language setting saved before start
 * is used for the tab titles.
 */
package com.ant.pay

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun opensOnTheFourTabsAndATapSelectsOne() {
        listOf("Card", "Wallet", "Transfer", "Me").forEach(::waitFor)
        // Only selectable nodes match, so a title that also appears as plain text elsewhere is not
        // picked up.
        fun tab(title: String) = compose.onNode(hasText(title) and isSelectable())
        tab("Card").assertIsSelected()
        tab("Wallet").performClick().assertIsSelected()
        tab("Card").assertIsNotSelected()
    }
}

class InviteLinkTest : AppTest() {
    override fun startIntent() = link("antpay://invite?code=K7Q2M9XA")

    @Test
    fun opensRegistrationWithTheCodeOncePerLink() {
        waitFor("Sign up")
        waitFor("K7Q2M9XA")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Card")
        // Going back must leave the home screen without the code, so the first link's code is not
        // shown again.
        assertFalse(texts().toString(), "K7Q2M9XA" in texts())
        newIntent(link("antpay://invite?code=P3W8N4TB"))
        waitFor("P3W8N4TB")
    }
}

class SavedLanguageTest : AppTest() {
    override fun beforeStart() {
        saveSetting("antpay_language", "CHINESE")
    }

    @Test
    fun isTheLanguageShown() {
        listOf("卡片", "錢包", "轉帳", "我的").forEach(::waitFor)
    }
}
