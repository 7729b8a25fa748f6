/*
 * Declares the account and invitation endpoints as suspend functions returning BaseApiResponse.
 * Calls made before sign-in take only a request object: login, register, the email checks and
 * codes, password reset and the two validations. Profile, invitation, logout and password-update
 * calls take authToken first.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.base.BaseApiResponse
import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailExistReq
import com.ant.pay.data.domains.user.EmailExistResp
import com.ant.pay.data.domains.user.InviteCommissionsResp
import com.ant.pay.data.domains.user.InviteDetailResp
import com.ant.pay.data.domains.user.InviteRecordsResp
import com.ant.pay.data.domains.user.InviteStats
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.LoginResp
import com.ant.pay.data.domains.user.LogoutResp
import com.ant.pay.data.domains.user.PasswordReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.domains.user.RegisterResp
import com.ant.pay.data.domains.user.UpdatePasswordReq
import com.ant.pay.data.domains.user.UpdatePasswordResp
import com.ant.pay.data.domains.user.UserInfoResp
import com.ant.pay.data.domains.user.ValidateCredentialReq
import com.ant.pay.data.domains.user.ValidateCredentialResp
import com.ant.pay.data.domains.user.ValidateRegistrationReq
import com.ant.pay.data.domains.user.ValidateRegistrationResp

interface UserApiService {
    suspend fun checkEmailExists(req: EmailExistReq): BaseApiResponse<EmailExistResp>
    /**
     * Nothing as the type argument means no payload value can exist for this call, so callers can
     * act only on the wrapper itself. resetPassword is declared the same way.
     */
    suspend fun getEmailCode(req: EmailCodeReq): BaseApiResponse<Nothing>
    suspend fun getUserInfo(authToken: String): BaseApiResponse<UserInfoResp>
    /**
     * pageNum comes before pageSize here and in inviteRecords, and both are Int, so a call with
     * the two swapped still compiles.
     */
    suspend fun inviteCommissions(authToken: String, pageNum: Int, pageSize: Int): BaseApiResponse<InviteCommissionsResp>
    suspend fun inviteDetail(authToken: String): BaseApiResponse<InviteDetailResp>
    suspend fun inviteRecords(authToken: String, pageNum: Int, pageSize: Int): BaseApiResponse<InviteRecordsResp>
    suspend fun inviteStats(authToken: String): BaseApiResponse<InviteStats>
    suspend fun logOut(authToken: String): BaseApiResponse<LogoutResp>
    suspend fun login(req: LoginReq): BaseApiResponse<LoginResp>
    suspend fun register(req: RegisterReq): BaseApiResponse<RegisterResp>
    suspend fun resetPassword(req: PasswordReq): BaseApiResponse<Nothing>
    /**
     * updatePassword needs authToken plus a request, unlike resetPassword, which takes only a
     * request object.
     */
    suspend fun updatePassword(authToken: String, req: UpdatePasswordReq): BaseApiResponse<UpdatePasswordResp>
    suspend fun validateCredentials(req: ValidateCredentialReq): BaseApiResponse<ValidateCredentialResp>
    suspend fun validateRegistration(req: ValidateRegistrationReq): BaseApiResponse<ValidateRegistrationResp>
}
