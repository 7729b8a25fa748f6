package com.ant.pay

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ant.pay.navigation.NavigationState

/**
 * Main Activity with Deep Link support
 *
 * This activity handles:
 * - Setting up Compose content
 * - Intercepting intents with invite deep links (host "invite", query parameter "code")
 * - Passing the code parameter on to navigation
 */
class AppActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            App()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this deep link, not the
        // launch intent.
        setIntent(intent) // Update the current intent
        checkForDeepLink(intent)
    }

    /**
     * Navigation happens only for a URI with host "invite" and a "code" query parameter; any other
     * intent is ignored.
     */
    private fun checkForDeepLink(intent: Intent?) {
        val uri = intent?.data
        if (uri != null) {
            val host = uri.host
            if (host == "invite") {
                val code = uri.getQueryParameter("code")
                if (code != null) {
                    // Navigate with the invite code
                    NavigationState.navigateTo(code)
                    intent.data = null
                }
            }
        }
    }
}
