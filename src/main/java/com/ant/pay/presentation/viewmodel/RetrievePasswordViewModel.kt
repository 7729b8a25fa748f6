/*
 * Checks whether an email is registered, running the check in the screen model scope. The screen
 * starts with an empty email field, no error and no withdrawal restriction.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class RetrievePasswordViewModel(val userRepository: UserRepository) : BaseViewModel<RetrievePasswordState>() {

    override fun createInitialState(): RetrievePasswordState = RetrievePasswordState(
        email = TextFieldValue(""),
        emailError = "",
        isWithdrawalRestricted = false
    )
    /**
     * navigator runs only when the email exists.
     */
    fun checkEmailExists(email: String, navigator: () -> Any?) {
        // navigator is wrapped in a lambda that drops its result, so callers can pass a navigator
        // with any return type.
        screenModelScope.launchEx(onLoading = LambdaSingleton(28)) {
            checkEmailExistsBlock(email) { navigator() }
        }
    }
}
