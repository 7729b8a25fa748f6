/*
 * Drives the Mine tab's settings rows through the screens: language, currency and the two
 * agreement pages. LanguageTest picks German and checks three things: the visible texts, the
 * stored setting, and the Accept-Language header that the app's Koin-provided Ktor client sends to
 * a one-off local HttpServer. CurrencyTest signs in and credits USD before the app starts, then
 * checks the stored currency and a euro-prefixed wallet balance. AgreementsTest opens both
 * agreements from their rows, then opens the user agreement again from the sign-up form's link.
 */
package com.ant.pay.mine

import com.ant.pay.presentation.viewmodel.SessionManager
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.GlobalContext

class LanguageTest : MineTest() {
    @Test
    fun changesEveryTextSavesItAndSendsIt() {
        openMine()
        tap("Language")
        waitFor("Select language")
        tap("Deutsch")
        waitFor("Ich")
        waitFor("Sprache")
        assertEquals("GERMAN", SessionManager.userStorage.settings.getStringOrNull("antpay_language"))
        var sent: String? = null
        // Port 0 lets the system pick a free port. The handler only records the header and answers
        // 204 with a body length of -1, so the request finishes without any content.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> sent = ex.requestHeaders.getFirst("Accept-Language"); ex.sendResponseHeaders(204, -1); ex.close() }
            start()
        }
        // runBlocking holds the test until the reply arrives, so sent is filled before the server
        // stops.
        runBlocking { GlobalContext.get().get<HttpClient>().get("http://127.0.0.1:${server.address.port}/") }
        server.stop(0)
        // The header carries the language code "de", not the stored name "GERMAN".
        assertEquals("de", sent)
    }
}

class CurrencyTest : MineTest() {
    /**
     * Runs before the app starts, so the first screen already has the signed-in user and the 10
     * USD credit.
     */
    override fun beforeStart() {
        signIn(email)
        credit(email, "USD", 10.0)
    }

    @Test
    fun savesTheChosenCurrencyAndShowsAmountsInIt() {
        openMine()
        tap("Currency")
        waitFor("Select currency")
        tap("EUR")
        // The session's currency changes after the tap returns, so the stored setting is read only
        // once the flow reads EUR.
        until("the change") { SessionManager.currency.value == "EUR" }
        assertEquals("EUR", SessionManager.userStorage.settings.getStringOrNull("antpay_currency"))
        back()
        tap("Wallet")
        // The balance was credited in USD and is now expected with a euro sign.
        until("a balance in euros") { texts().any { it.startsWith("€") } }
    }
}

// Native graphics lay text out for real, so a tap finds the link's letters.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AgreementsTest : MineTest() {
    @Test
    fun openFromTheSettingsRowsAndTheRegisterForm() {
        openMine()
        tap("Privacy policy")
        waitFor("8. Privacy")
        back()
        tap("User agreement")
        waitFor("User Agreement")
        back()
        tap("Log in / Sign up")
        tap("No account? Sign up")
        // the link ends the sentence: a tap on its fifth letter from the end
        val agree = compose.onNodeWithText("I have read and agree to the User Agreement")
        val layout = mutableListOf<TextLayoutResult>()
        // The semantics action fills the list, and its first entry holds the laid-out sentence.
        agree.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // getBoundingBox takes a character offset, so the centre of that character's box is a
        // point on the link's text.
        agree.performTouchInput { click(layout[0].getBoundingBox(layout[0].layoutInput.text.length - 5).center) }
        waitFor("User Agreement")
    }
}
