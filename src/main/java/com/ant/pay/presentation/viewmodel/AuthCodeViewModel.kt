/*
 * Runs the email-code, login and registration requests for an authentication screen. Each public
 * method starts a coroutine in screenModelScope through launchEx, builds a request and collects
 * the matching repository flow. Exceptions from the flow go to showError, and emitted states go to
 * a collector. Login and registration hash the password with SHA-256 before building the request.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.loginFlow
import com.ant.pay.data.repository.registerFlow
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import dev.whyoleg.cryptography.CryptographyProvider
import dev.whyoleg.cryptography.algorithms.SHA256
import kotlinx.coroutines.flow.catch

/**
 * Needed because ByteArray.toHexString is experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
class AuthCodeViewModel(private val userRepository: UserRepository) : BaseViewModel<AuthViewCodeState>() {

    /**
     * The screen starts in the Loading response state with an empty text field.
     */
    override fun createInitialState() = AuthViewCodeState(ResponseState.Loading, TextFieldValue())

    /**
     * 请求邮箱验证码
     */
    fun requestEmailCode(email: String, isLogin: Boolean, success: () -> Any?) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(9)) {
            // The enum's type value is what is sent in the request.
            val type = if (isLogin) EmailCodeType.Login else EmailCodeType.Register
            // catch sits before collect, so it handles only upstream flow errors; success runs
            // only through the collector's callback.
            userRepository.getEmailCode(EmailCodeReq(email, type.type))
                .catch { showError(it) }
                .collect(ResponseStateCollector { success() })
        }
    }

    /**
     * 登录
     */
    fun login(email: String, password: String, emailCode: String) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(10)) {
            // The password is sent as a hex-encoded digest
            val pwd = CryptographyProvider.Default.get(SHA256).hasher().hash(password.encodeToByteArray()).toHexString()
            // The request holds the 64-character lowercase hex of the 32-byte digest, not the raw
            // password.
            val req =
                LoginReq(email, pwd, emailCode)
            // The qualified this passes the view model itself, since this inside the launch block
            // is the coroutine scope.
            userRepository.loginFlow(req)
                .catch { showError(it) }
                .collect(LoginStateCollector(this@AuthCodeViewModel))
        }
    }

    /**
     * 注册
     */
    fun register(email: String, password: String, referralCode: String?, emailCode: String) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(8)) {
            // The password is sent as a hex-encoded digest
            val pwd = CryptographyProvider.Default.get(SHA256).hasher().hash(password.encodeToByteArray()).toHexString()
            // A null referralCode is passed to the request unchanged.
            val req =
                RegisterReq(email, pwd, referralCode, emailCode)
            userRepository.registerFlow(req)
                .catch { showError(it) }
                .collect(RegisterStateCollector(this@AuthCodeViewModel))
        }
    }
}
