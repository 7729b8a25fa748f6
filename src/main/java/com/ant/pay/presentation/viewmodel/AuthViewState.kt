package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

/**
 * isInvitationCodeLocked is set when the referral code came with an invitation link.
 */
data class AuthViewState(
    val isLogin: Boolean,
    @JvmField val email: TextFieldValue,
    @JvmField val password: TextFieldValue,
    val passwordVisible: Boolean,
    val emailError: String,
    val passwordError: String,
    @JvmField val referralCode: TextFieldValue,
    val showReferralCode: Boolean,
    val isAgreed: Boolean,
    val isInvitationCodeLocked: Boolean = false,
) : ViewModelBase
