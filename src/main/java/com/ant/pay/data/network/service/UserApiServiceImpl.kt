/*
 * Implements UserApiService by turning each suspend call into one HTTP request run through a
 * converter helper built from the given Ktorfit instance. Every method takes the same two steps:
 * it captures the full generic response type with typeInfo and wraps it in TypeData, then passes
 * that and a request-building block to suspendRequest and returns the converted result. The block
 * objects receive this service and the call's own arguments (request body, auth token, page number
 * and size), so inputs reach the request through the block and not through shared state.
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

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.util.reflect.typeInfo

import app.ui.actions.ActionLambda

class UserApiServiceImpl(val ktorfit: Ktorfit): UserApiService {
  /**
   * Built once per service instance and shared by every method, so all requests go through the
   * HttpClient and converters of the same Ktorfit passed to the constructor.
   */
  val converterHelper = KtorfitConverterHelper(ktorfit)

  override suspend fun checkEmailExists(
    req: EmailExistReq,
  ): BaseApiResponse<EmailExistResp> {
    // typeInfo is reified and keeps the type arguments, so the converters see
    // BaseApiResponse<EmailExistResp> and not just BaseApiResponse; passing an erased type would
    // leave them unable to build the inner payload.
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<EmailExistResp>>())
    // suspendRequest returns a nullable result; the !! turns a null conversion into a
    // NullPointerException at the call site instead of handing null to callers of a non-null
    // return type. The same holds for every method below.
    return converterHelper.suspendRequest<BaseApiResponse<EmailExistResp>>(typeData, ActionLambda(6, req, this))!!
  }

  override suspend fun getEmailCode(
    req: EmailCodeReq,
  ): BaseApiResponse<Nothing> {
    // With Nothing as the type argument, no payload value of that type can exist, so callers can
    // use only the wrapper's other contents.
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<Nothing>>())
    return converterHelper.suspendRequest<BaseApiResponse<Nothing>>(typeData, ActionLambda(9, req, this))!!
  }

  override suspend fun getUserInfo(authToken: String): BaseApiResponse<UserInfoResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<UserInfoResp>>())
    // Endpoints that need only a token use TransferRequestBlock, which gets the service and the
    // token; a different integer goes with each such endpoint, so copying a call must keep its own
    // value.
    return converterHelper.suspendRequest<BaseApiResponse<UserInfoResp>>(typeData, TransferRequestBlock(this, authToken, 0))!!
  }

  override suspend fun inviteCommissions(
    authToken: String,
    pageNum: Int,
    pageSize: Int,
  ): BaseApiResponse<InviteCommissionsResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<InviteCommissionsResp>>())
    // The paged block takes page number and page size in that order before the token; swapping the
    // two Int arguments would still compile but send the wrong values.
    return converterHelper.suspendRequest<BaseApiResponse<InviteCommissionsResp>>(typeData, PagedTransferRequestBlock(this, pageNum, pageSize, authToken, 1))!!
  }

  override suspend fun inviteDetail(authToken: String): BaseApiResponse<InviteDetailResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<InviteDetailResp>>())
    return converterHelper.suspendRequest<BaseApiResponse<InviteDetailResp>>(typeData, TransferRequestBlock(this, authToken, 1))!!
  }

  override suspend fun inviteRecords(
    authToken: String,
    pageNum: Int,
    pageSize: Int,
  ): BaseApiResponse<InviteRecordsResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<InviteRecordsResp>>())
    // Shares PagedTransferRequestBlock with inviteCommissions and differs only by the trailing
    // integer, so that integer alone separates the two requests.
    return converterHelper.suspendRequest<BaseApiResponse<InviteRecordsResp>>(typeData, PagedTransferRequestBlock(this, pageNum, pageSize, authToken, 0))!!
  }

  override suspend fun inviteStats(authToken: String): BaseApiResponse<InviteStats> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<InviteStats>>())
    return converterHelper.suspendRequest<BaseApiResponse<InviteStats>>(typeData, TransferRequestBlock(this, authToken, 3))!!
  }

  override suspend fun logOut(authToken: String): BaseApiResponse<LogoutResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<LogoutResp>>())
    return converterHelper.suspendRequest<BaseApiResponse<LogoutResp>>(typeData, TransferRequestBlock(this, authToken, 2))!!
  }

  override suspend fun login(req: LoginReq): BaseApiResponse<LoginResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<LoginResp>>())
    return converterHelper.suspendRequest<BaseApiResponse<LoginResp>>(typeData, ActionLambda(3, req, this))!!
  }

  override suspend fun register(req: RegisterReq): BaseApiResponse<RegisterResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<RegisterResp>>())
    return converterHelper.suspendRequest<BaseApiResponse<RegisterResp>>(typeData, ActionLambda(7, req, this))!!
  }

  override suspend fun resetPassword(req: PasswordReq): BaseApiResponse<Nothing> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<Nothing>>())
    // Same Nothing-typed response as getEmailCode, built from a request body through ActionLambda.
    return converterHelper.suspendRequest<BaseApiResponse<Nothing>>(typeData, ActionLambda(5, req, this))!!
  }

  override suspend fun updatePassword(authToken: String, req: UpdatePasswordReq): BaseApiResponse<UpdatePasswordResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<UpdatePasswordResp>>())
    // The only method that needs both a token and a body, so it uses ApiRequestBuilder, which
    // takes the body first, then the service, then the token.
    return converterHelper.suspendRequest<BaseApiResponse<UpdatePasswordResp>>(typeData, ApiRequestBuilder(req, this, authToken, 7))!!
  }

  override suspend fun validateCredentials(req: ValidateCredentialReq): BaseApiResponse<ValidateCredentialResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<ValidateCredentialResp>>())
    return converterHelper.suspendRequest<BaseApiResponse<ValidateCredentialResp>>(typeData, ActionLambda(8, req, this))!!
  }

  override suspend fun validateRegistration(req: ValidateRegistrationReq): BaseApiResponse<ValidateRegistrationResp> {
    val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<ValidateRegistrationResp>>())
    // ActionLambda calls take the integer first, then the body and the service; the integer
    // differs for each body-only endpoint in this class.
    return converterHelper.suspendRequest<BaseApiResponse<ValidateRegistrationResp>>(typeData, ActionLambda(4, req, this))!!
  }
}
