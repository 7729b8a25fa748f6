package com.ant.pay

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.ant.pay.data.domains.user.User
import com.ant.pay.navigation.NavigationState
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDataEntry
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.JsonDefaults
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.time.Duration
import kotlin.coroutines.resume

/**
 * Base of the app's tests: the stand-in backend on loopback (once per JVM, on a free port, with
 * antpay.baseApiUrl pointing at it), then the app (AppActivity) started from the launcher or
 * [startIntent] once [beforeStart] has run, driven through [compose].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /** Runs before AppActivity starts: saved settings ([saveSetting]), a signed-in user ([signIn]). */
    open fun beforeStart() {}

    /** The intent the app starts with; null = the launcher's. See [link]. */
    open fun startIntent(): Intent? = null

    private val start = object : ExternalResource() {
        lateinit var controller: ActivityController<ComponentActivity>
        override fun before() {
            val intent = startIntent() ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            useBackend()
            settle()
            SessionManager.userStorage.settings.clear()
            NavigationState.pendingNavigationState.value = false
            beforeStart()
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(activity!!) as Class<ComponentActivity>, intent).setup()
        }
        override fun after() {
            // signing out stops the session's card polling, which would outlive the window
            SessionManager.updateUser(null, false)
            controller.close()
            // lets the closed window's composition finish disposing before the next test starts
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @get:Rule
    val compose = AndroidComposeTestRule(start) { it.controller.get() }

    /** Hands [intent] to the running app, as Android does with a link while the app is open. */
    fun newIntent(intent: Intent) {
        start.controller.newIntent(intent)
    }

    /** Every text on screen (all windows, unmerged), in tree order. */
    fun texts(): List<String> = buildList {
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
            n.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    }

    /**
     * Waits until [text] is on screen, moving the main looper's and the composition's clocks on
     * meanwhile: the view models' coroutines run on the one and the screens' effects on the other,
     * and their delays end only as they advance.
     */
    fun waitFor(text: String, timeoutMs: Long = 20_000) = until("\"$text\" on screen", timeoutMs) { text in texts() }

    fun until(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; texts: ${texts()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the composition's own delays (a toast's time on screen) follow the test clock
            compose.mainClock.advanceTimeBy(100)
        }
    }

    /** A PNG of the window (needs @GraphicsMode(NATIVE) on the test class). */
    fun screenshot(path: String): File {
        val window = compose.activity.window
        val bmp = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(window, bmp, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        return File(path).apply { parentFile?.mkdirs(); outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    companion object {
        const val PASSWORD = "Passw0rd!"
        val app: AndroidApp get() = ApplicationProvider.getApplicationContext()

        val backendPort: Int by lazy { StandInBackend.start(0) }

        /**
         * Points the app at this sandbox's backend. Each Robolectric sandbox (another graphics mode
         * or SDK) has its own backend, while the setting is the JVM's, so it is set at each start.
         */
        fun useBackend() = System.setProperty("antpay.baseApiUrl", "http://127.0.0.1:$backendPort/")

        /** An intent that opens [uri] in the app, as a link from another app does (resolved through the manifest). */
        fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)

        /** The last e-mail code the backend sent to [email]. */
        fun lastCode(email: String) = StandInBackend.lastCode(email)!!

        /** Credits a wallet on the backend, the stand-in for an on-chain deposit. */
        fun credit(email: String, currency: String, amount: Double) = StandInBackend.credit(email, currency, amount)

        /** The password as the app sends it: SHA-256, hex. */
        fun hashed(password: String) =
            MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

        /** Calls the backend as the app does; returns the envelope's data. */
        fun api(method: String, path: String, body: String? = null, token: String? = null): JsonObject? {
            val c = URL("http://127.0.0.1:$backendPort/$path").openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            body?.let { c.doOutput = true; c.outputStream.use { o -> o.write(it.toByteArray()) } }
            val reply = Json.parseToJsonElement(c.inputStream.use { it.readBytes().decodeToString() }).jsonObject
            check(reply["code"]!!.jsonPrimitive.content == "200") { "$method $path: $reply" }
            return reply["data"] as? JsonObject
        }

        /** Saves a setting under the app's own key (antpay_language, antpay_currency...), before start. */
        fun saveSetting(key: String, value: String) = SessionManager.userStorage.settings.putString(key, value)

        /**
         * Waits for [done] while the main looper's clock runs, for tests that drive the app's view
         * models without a window: their delayed main-thread work happens only as it advances.
         */
        fun idleUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        /**
         * Clears what earlier tests of the JVM may have left in the app-wide session: toasts still
         * queued (their host is gone), a loading flag still up and the blank card a sign-out leaves
         * (a new process starts with no cards).
         */
        fun settle() {
            SessionManager.isProcessing.value = false
            SessionManager.setMyCards(emptyList())
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val toast = SessionManager.toastState.currentToastData.value as? ToastDataEntry ?: break
                if (toast.job.isActive) toast.job.resume(Unit)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** Signs [email] in before start: registered on the backend if new, its session saved as the app saves it. */
        fun signIn(email: String, password: String = PASSWORD): User {
            val known = api("POST", "checkEmailExists", """{"email":"$email"}""")!!.getValue("exists").jsonPrimitive.boolean
            val token = if (!known) signUp(email, password) else {
                api("POST", "sendCode", """{"email":"$email","type":"LOGIN"}""")
                api("POST", "login", """{"email":"$email","password":"${hashed(password)}","code":"${lastCode(email)}"}""")!!
                    .getValue("token").jsonPrimitive.content
            }
            val info = api("GET", "user/info", token = token)!!
            val user = User(email, info.getValue("userId").jsonPrimitive.content, info.getValue("kycLevel").jsonPrimitive.int,
                info["inviteCode"]?.jsonPrimitive?.contentOrNull, token)
            saveSetting("antpay_user", JsonDefaults.json.encodeToString(user))
            return user
        }

        /** Registers [email] on the backend (optionally invited by [inviteCode]); returns its token. */
        fun signUp(email: String, password: String = PASSWORD, inviteCode: String? = null): String {
            api("POST", "sendCode", """{"email":"$email","type":"REGISTER"}""")
            val invite = inviteCode?.let { ""","inviteCode":"$it"""" } ?: ""
            return api("POST", "register", """{"email":"$email","password":"${hashed(password)}","code":"${lastCode(email)}"$invite}""")!!
                .getValue("token").jsonPrimitive.content
        }
    }
}
