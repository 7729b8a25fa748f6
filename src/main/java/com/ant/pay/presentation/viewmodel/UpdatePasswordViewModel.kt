package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import com.ant.pay.utils.ext.launchEx

class UpdatePasswordViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Starts with three empty text fields, three empty strings and three false flags.
     */
    override fun createInitialState(): ViewModelBase {
        return ResetPasswordState2(
            TextFieldValue(),
            TextFieldValue(),
            TextFieldValue(),
            "",
            "",
            "",
            false,
            false,
            false
        )
    }

    fun updatePassword(oldPassword: String, confirmPassword: String) {
        // Runs in screenModelScope, so the request is cancelled when this screen model is
        // disposed.
        launchEx(screenModelScope,
        onError = { }
            ,
            block = { updatePasswordRequest(oldPassword,confirmPassword,this@UpdatePasswordViewModel) })
    }


}
