package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.PasswordReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.network.service.UserApiService

import kotlinx.coroutines.flow.flow

/**
 * Each collect sends a new request, so collecting a login or register flow twice submits it twice.
 */
class UserRepository(private val userApiService: UserApiService) {
    fun getInviteCommissions(
        page: Int
    ) = flow {
        // Both invite lists use a fixed page size of 20, passed after the page number.
        emit(userApiService.getInviteCommissions(page, 20))
    }
    fun getInviteRecords(
        page: Int
    ) = flow {
        emit(userApiService.getInviteRecords(page, 20))
    }
    fun checkEmailExists(email: String) = flow {
        emit(userApiService.checkEmailExists(email))
    }
    /**
     * Null requests are passed on unchanged, with no check made here.
     */
    fun getEmailCode(req: EmailCodeReq?) = flow {
        emit(userApiService.getEmailCode(req))
    }
    fun getInviteDetail() = flow {
        emit(userApiService.getInviteDetail())
    }
    fun getInviteStats() = flow {
        emit(userApiService.getInviteStats())
    }
    fun login(req: LoginReq?) = flow {
        emit(userApiService.login(req))
    }
    fun logout() = flow {
        emit(userApiService.logout())
    }
    fun register(req: RegisterReq?) = flow {
        emit(userApiService.register(req))
    }
    fun resetPassword(req: PasswordReq?) = flow {
        emit(userApiService.resetPassword(req))
    }
    fun updatePassword(oldPassword: String?, newPassword: String?) = flow {
        // Both passwords may be null and are forwarded as given.
        emit(userApiService.updatePassword(oldPassword, newPassword))
    }
    fun validateCredentials(email: String, password: String?) = flow {
        emit(userApiService.validateCredentials(email, password))
    }
    fun validateRegistration(email: String, password: String?) = flow {
        emit(userApiService.validateRegistration(email, password))
    }
}
