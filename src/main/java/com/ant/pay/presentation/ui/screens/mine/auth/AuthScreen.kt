/*
 * A Voyager screen that passes itself and its optional invitation code, null by default, to
 * AuthContent.
 */
package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

class AuthScreen(val invitationCode: String? = null) : Screen {
    @Composable
    override fun Content() {
        AuthContent(this, invitationCode)
    }
}
