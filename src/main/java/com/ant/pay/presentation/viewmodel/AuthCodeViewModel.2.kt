package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.ui.screens.mine.auth.SendCodeAction
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class AuthCodeViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Starts in Loading with an empty code field; the login and register collectors later replace
     * userState.
     */
    override fun createInitialState() = AuthViewCodeState(ResponseState.Loading, TextFieldValue())

    /**
     * 请求邮箱验证码
     */
    fun getEmailCode(email: String, isSignIn: Boolean, sendCodeAction: SendCodeAction?) {
        // Runs in screenModelScope, so a pending code request is cancelled once the screen model
        // is disposed.
        screenModelScope.launchEx(
            LambdaSingleton(9),
            block = {
            }
        )
    }

    /**
     * 登录
     */
    fun login(email: String, password: String, emailCode: String) {
        // Cancelled with the screen model, like the other requests.
        screenModelScope.launchEx(
            LambdaSingleton(10),
            block = {
            }
        )
    }

    /**
     * 注册
     */
    fun register(email: String, password: String, confirmPassword: String?, emailCode: String) {
        // Cancelled with the screen model, like the other requests.
        screenModelScope.launchEx(
            LambdaSingleton(8),
            block = {
            }
        )
    }

}
