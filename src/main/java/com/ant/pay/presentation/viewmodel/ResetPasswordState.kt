/*
 * Immutable snapshot of the password-reset screen: the reset request's ResponseState, the
 * new-password, confirm-password and email-code fields each with its own error text, and
 * visibility toggles for both password fields.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class ResetPasswordState(
    val resetState: ResponseState<*>,
    val newPassword: TextFieldValue,
    val confirmPassword: TextFieldValue,
    val newPasswordError: String,
    val confirmPasswordError: String,
    val emailCode: TextFieldValue,
    val emailCodeError: String,
    val isNewPasswordVisible: Boolean,
    val isConfirmPasswordVisible: Boolean
) : ViewModelBase
