/*
 * Holds the retrieve-password screen state: the email field value, its error text and a withdrawal
 * restriction flag.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class RetrievePasswordState(
    @JvmField val email: TextFieldValue,
    val emailError: String,
    val isWithdrawalRestricted: Boolean
) : ViewModelBase
