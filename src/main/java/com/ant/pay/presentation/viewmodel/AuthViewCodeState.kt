/*
 * Holds an email-code screen's state: the tracked user response and the text field holding the
 * entered code.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class AuthViewCodeState(
    val userState: ResponseState<User?>,
    @JvmField val emailCode: TextFieldValue
) : ViewModelBase
