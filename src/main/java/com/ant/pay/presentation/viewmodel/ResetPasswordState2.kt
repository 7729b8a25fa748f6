/*
 * Holds the reset-password form: old, new and confirm field values, an error text for each, and a
 * visibility flag for each. All nine properties are vals, so any change means a new instance, for
 * example through copy. Equality compares every field.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class ResetPasswordState2(
    val oldPassword: TextFieldValue,
    val newPassword: TextFieldValue,
    val confirmPassword: TextFieldValue,
    val oldPasswordError: String,
    val newPasswordError: String,
    val confirmPasswordError: String,
    val isOldPasswordVisible: Boolean,
    val isNewPasswordVisible: Boolean,
    val isConfirmPasswordVisible: Boolean
)  : ViewModelBase {
    /**
     * Lists all nine properties in declaration order under the name ResetPasswordState.
     */
    override fun toString(): String {
        return "ResetPasswordState(oldPassword=$oldPassword, newPassword=$newPassword, confirmPassword=$confirmPassword, oldPasswordError=$oldPasswordError, newPasswordError=$newPasswordError, confirmPasswordError=$confirmPasswordError, isOldPasswordVisible=$isOldPasswordVisible, isNewPasswordVisible=$isNewPasswordVisible, isConfirmPasswordVisible=$isConfirmPasswordVisible)"
    }
}
