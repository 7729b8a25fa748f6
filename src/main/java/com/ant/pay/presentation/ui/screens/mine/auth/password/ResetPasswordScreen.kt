/*
 * A Voyager screen that keeps the email it was created with and renders ResetPasswordContent,
 * passing itself and that email.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

class ResetPasswordScreen(
    private val email: String
) : Screen {
    @Composable
    override fun Content() {
        ResetPasswordContent(this, email)
    }
}
