package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

class AuthCodeScreen(
    val isLogin: Boolean,
    val email: String,
    val password: String,
    val referralCode: String?
) : Screen {
    /**
     * Passes the credentials and referral code fixed at construction; the view model, strings and
     * navigator take their defaults.
     */
    @Composable
    override fun Content() {
        AuthCodeContent(this, isLogin, email, password, referralCode)
    }
}
