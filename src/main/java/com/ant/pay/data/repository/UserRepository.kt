/*
 * Forwards each account, login and invite request to a helper ending in Flow and returns whatever
 * that helper returns. The repository adds only the fixed page size for the two paged lists.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.PasswordReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.network.service.UserApiService

class UserRepository(val userApiService: UserApiService) {
    /**
     * The page number goes first and the page size of 20 second, the same order as
     * getInviteRecords.
     */
    fun getInviteCommissions(
        page: Int
    ) =
        getInviteCommissionsFlow(page, 20)
    fun getInviteRecords(
        page: Int
    ) =
        getInviteRecordsFlow(page, 20)
    fun checkEmailExists(email: String) =
        checkEmailExistsFlow(email)
    fun getEmailCode(req: EmailCodeReq) =
        getEmailCodeFlow(req)
    fun getInviteDetail() =
        getInviteDetailFlow()
    fun getInviteStats() =
        getInviteStatsFlow()
    fun login(req: LoginReq) =
        loginFlow(req)
    fun logout() =
        logoutFlow()
    fun register(req: RegisterReq) =
        registerFlow(req)
    fun resetPassword(req: PasswordReq) =
        resetPasswordFlow(req)
    fun updatePassword(oldPassword: String, newPassword: String) =
        updatePasswordFlow(oldPassword, newPassword)
    fun validateCredentials(email: String, password: String) =
        validateCredentialsFlow(email, password)
    /**
     * inviteCode may be null, and it is passed on unchanged.
     */
    fun validateRegistration(email: String, inviteCode: String?) =
        validateRegistrationFlow(email, inviteCode)
}
