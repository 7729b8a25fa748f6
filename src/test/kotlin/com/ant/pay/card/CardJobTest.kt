/*
 * Base for the card journeys. A test first starts StandInBackend and puts its address into the
 * antpay.baseApiUrl property. It seeds data on that backend over plain HTTP, writes a saved
 * session, then launches the app and drives the Compose tree by its visible texts. signUp has to
 * come before openCard, and both before launch, because the app restores the saved session when it
 * starts. Teardown closes the activity, clears the user, settles the shared toasts and stops Koin.
 */
package com.ant.pay.card

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.locale.LocaleStrings
import com.ant.pay.AppTest
import com.ant.pay.presentation.viewmodel.SessionManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** Starts the app from AppActivity against the stand-in backend, optionally signed in with cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
abstract class CardJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    protected val s = LocaleStrings.ENGLISH
    /**
     * nanoTime makes the address differ from test to test, so repeated registrations do not
     * collide.
     */
    protected val email = "card${System.nanoTime()}@example.com"
    private lateinit var base: String
    /**
     * Empty until signUp stores the registration token; call sends it as the Authorization header
     * either way.
     */
    private var token = ""
    private var scenario: ActivityScenario<Activity>? = null

    @Before
    fun backend() {
        base = "http://127.0.0.1:${StandInBackend.start(0)}/"
        System.setProperty("antpay.baseApiUrl", base)
        AppTest.settle()
    }

    @After
    fun tearDown() {
        scenario?.close()
        SessionManager.updateUser(null, true)
        // The session's loading flag and toast queue outlive the activity: leave them clear.
        AppTest.settle()
        stopKoin()
    }

    /**
     * Sends one JSON request and returns the parsed reply. A reply whose code field is not "200"
     * throws with the path and the reply, so a failing setup step stops at that step.
     */
    protected fun call(method: String, path: String, body: String? = null): JsonObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", token)
        // A body is written only when given, which needs doOutput set first.
        if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        val reply = Json.parseToJsonElement(c.inputStream.readBytes().decodeToString()).jsonObject
        check(reply["code"]!!.jsonPrimitive.content == "200") { "$path: $reply" }
        return reply
    }

    /** Registers [email] and stores it as the saved session the app restores at its start. */
    protected fun signUp(usd: Double = 0.0, usdt: Double = 0.0) {
        call("POST", "sendCode", """{"email":"$email","type":"REGISTER"}""")
        val reply = call("POST", "register", """{"email":"$email","password":"Secret123","code":"${StandInBackend.lastCode(email)}"}""")
        token = reply["data"]!!.jsonObject["token"]!!.jsonPrimitive.content
        if (usd > 0) StandInBackend.credit(email, "USD", usd)
        if (usdt > 0) StandInBackend.credit(email, "USDT", usdt)
        // The saved record carries kycLevel 0, no invite code and the token from registration.
        SessionManager.userStorage.settings.putString(
            "antpay_user", """{"email":"$email","userId":"1","kycLevel":0,"inviteCode":null,"token":"$token"}"""
        )
    }

    /** Opens a Premium Lite VISA card for the signed-up user, activated with [activation] USD unless 0. */
    protected fun openCard(activation: Double = 0.0): String {
        // A credit comes before each backend step: 10 USDT before the application, and the
        // activation amount before activating.
        StandInBackend.credit(email, "USDT", 10.0)
        val id = call("POST", "card/apply", """{"cardLevelId":"level-1","cardProductId":"product-1-visa"}""")["data"]!!
            .jsonObject["card_id"]!!.jsonPrimitive.content
        if (activation > 0) {
            StandInBackend.credit(email, "USD", activation)
            call("POST", "card/activate/$id", """{"amount":$activation}""")
        }
        return id
    }

    /** Starts the app as the launcher does. */
    protected fun launch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Uses the package's launcher intent, so the start goes through the same entry activity as
        // a user's tap on the icon.
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * Waits for [done], letting the main looper's and the composition's clocks run, so delayed
     * main-thread work happens and a toast's time on screen ends.
     */
    protected fun await(what: String, done: () -> Boolean) {
        // Gives up after 20 seconds; the error then lists every text on the screen, to show what
        // was there instead.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) {
                // An empty substring matches every text node, and the unmerged tree lists nested
                // texts one by one.
                val shown = compose.onAllNodes(hasText("", true), true).fetchSemanticsNodes()
                    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                throw AssertionError("'$what' is not on the screen: $shown")
            }
            // Each round advances Robolectric's main looper and the Compose clock by 50 ms, then
            // sleeps briefly so the backend and background threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
        }
    }

    protected fun waitFor(text: String, substring: Boolean = false) =
        await(text) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    protected fun tap(text: String, last: Boolean = false) {
        waitFor(text)
        val nodes = compose.onAllNodesWithText(text)
        // With last set, the final match is used, for a text that appears more than once on the
        // screen.
        val node = nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0]
        // Brings a node inside a scrolling list into view first.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    protected fun pressBack() {
        // Only valid after launch; before it, scenario is null and this throws.
        scenario!!.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Looks once without waiting; combine it with await to wait for a text to disappear.
     */
    protected fun gone(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
}
