/*
 * Walks the Mine tab's account flows through MineTest's helpers: registering from an invite link,
 * signing in, resetting and changing the password, and logging out. Accounts are created on the
 * backend in startIntent or beforeStart, before the app starts. Most forms are first submitted
 * with bad input to see the rule's message, then with valid values.
 */
package com.ant.pay.mine

import android.content.Intent
import androidx.compose.ui.test.performTextInput
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RegisterTest : MineTest() {
    private lateinit var code: String

    // Opened from an invitation link: the inviter's code is filled in and locked.
    override fun startIntent(): Intent {
        // startIntent runs before the app starts, so the inviter exists and its code is known when
        // the link is built.
        val token = signUp("inviter${System.nanoTime()}@example.com")
        code = api("GET", "user/info", token = token)!!.getValue("inviteCode").jsonPrimitive.content
        return link("antpay://invite?code=$code")
    }

    @Test
    fun registersWithTheEmailedCode() {
        waitFor(code)
        // Typing into the invite field must leave the code as it was.
        field(2).performTextInput("X")
        waitFor(code)
        type(0, "not-an-email")
        type(1, "short")
        tick()
        tap("Sign up")
        waitFor("Invalid email format")
        waitFor("The password must be at least 8 characters")
        type(0, email)
        type(1, PASSWORD)
        tap("Sign up")
        waitFor("Send code")
        enterEmailCode()
        openMine()
        waitFor(email)
        assertTrue(texts().any { it.startsWith("UID:") })
    }
}

class SignInTest : MineTest() {
    override fun beforeStart() {
        signUp(email)
    }

    @Test
    fun signsInWithTheEmailedCode() {
        openMine()
        tap("Log in / Sign up")
        type(0, email)
        type(1, "password1")
        tap("Log in")
        waitFor("The password must contain upper and lower case letters and digits")
        type(1, PASSWORD)
        tap("Log in")
        waitFor("Email verification")
        enterEmailCode()
        waitFor(email)
    }
}

class ForgotPasswordTest : MineTest() {
    override fun beforeStart() {
        signUp(email)
    }

    @Test
    fun resetsThePasswordWithTheEmailedCode() {
        openMine()
        tap("Log in / Sign up")
        tap("Forgot password")
        type(0, email)
        tick()
        tap("Submit")
        waitFor("Reset password")
        type(0, "NewPassw0rd")
        type(1, "NewPassw0rd")
        tap("Send code")
        waitForCountdown()
        // Types the code the backend last issued for this address.
        type(2, lastCode(email))
        tap("Next")
        waitFor("Forgot password")
        // Signing in through the API with the new password shows that the reset reached the
        // backend.
        assertEquals(true, runCatching { signIn(email, "NewPassw0rd") }.isSuccess)
    }
}

class ChangePasswordTest : MineTest() {
    override fun beforeStart() {
        signIn(email)
    }

    @Test
    fun changesThePasswordAndSignsOut() {
        openMine()
        tap("Security center")
        tap("Change password")
        type(0, PASSWORD)
        type(1, "NewPassw0rd")
        // The confirmation differs from the new password in its last letter.
        type(2, "NewPassw0rx")
        tap("Confirm")
        waitFor("The two passwords do not match")
        type(2, "NewPassw0rd")
        tap("Confirm")
        waitFor("Password changed, please log in again")
        waitFor("Log in / Sign up")
    }
}

class LogoutTest : MineTest() {
    override fun beforeStart() {
        signIn(email)
    }

    @Test
    fun logsOutAfterTheConfirmDialog() {
        openMine()
        waitFor(email)
        tap("Log out")
        waitFor("Are you sure you want to log out?")
        tap("Confirm")
        waitFor("Log in / Sign up")
        assertTrue(email !in texts())
    }
}
