package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.domains.user.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import dev.fentefen.cryptography.CryptographyProvider
import dev.fentefen.cryptography.algorithms.SHA256
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * toHexString is experimental in the standard library, so this opt-in covers both password hashing
 * calls.
 */
@OptIn(ExperimentalStdlibApi::class)
class AuthCodeViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * 请求邮箱验证码
     */
    fun getEmailCode(email: String, isLogin: Boolean, success: () -> Unit) {
        viewModelScope.launch {
            val type = if (isLogin) EmailCodeType.Login else EmailCodeType.Register
            userRepository.sendEmailCode(EmailCodeReq(email, type.type))
                .catch { showError(it) }
                .collect(ResponseStateCollector4(success))
        }
    }

    /**
     * 登录
     */
    fun login(email: String, password: String, emailCode: String) {
        viewModelScope.launch {
            // The password is sent as a hex-encoded digest
            val pwd = CryptographyProvider.Default.get(SHA256).hasher().hash(password.encodeToByteArray()).toHexString()
            // SHA-256 yields 32 bytes, so pwd is always 64 lowercase hex characters, whatever the
            // password length.
            val req =
                LoginReq(email, pwd, emailCode)
            // catch only handles failures from the repository flow; an exception thrown inside the
            // collector never reaches showError.
            userRepository.login(req)
                .catch { showError(it) }
                .collect(LoginStateCollector(this@AuthCodeViewModel))
        }
    }

    /**
     * 注册
     */
    fun register(email: String, password: String, referralCode: String, emailCode: String) {
        viewModelScope.launch {
            // The password is sent as a hex-encoded digest
            val pwd = CryptographyProvider.Default.get(SHA256).hasher().hash(password.encodeToByteArray()).toHexString()
            val req =
                RegisterReq(email, pwd, referralCode, emailCode)
            // Hashing matches login, so the same password produces the same pwd in both requests.
            userRepository.register(req)
                .catch { showError(it) }
                .collect(RegisterStateCollector(this@AuthCodeViewModel))
        }
    }
}
