package com.ant.pay.mine

import com.ant.pay.presentation.viewmodel.SessionManager
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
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
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> sent = ex.requestHeaders.getFirst("Accept-Language"); ex.sendResponseHeaders(204, -1); ex.close() }
            start()
        }
        runBlocking { GlobalContext.get().get<HttpClient>().get("http://127.0.0.1:${server.address.port}/") }
        server.stop(0)
        assertEquals("de", sent)
    }
}

class CurrencyTest : MineTest() {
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
        until("the change") { SessionManager.currency.value == "EUR" }
        assertEquals("EUR", SessionManager.userStorage.settings.getStringOrNull("antpay_currency"))
        back()
        tap("Wallet")
        until("a balance in euros") { texts().any { it.startsWith("€") } }
    }
}

class AgreementsTest : MineTest() {
    @Test
    fun openFromTheSettingsRows() {
        openMine()
        tap("Privacy policy")
        waitFor("8. Privacy")
        back()
        tap("User agreement")
        waitFor("User Agreement")
    }
}
