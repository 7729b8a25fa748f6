/*
 * Implements the transfer calls on top of a Ktorfit instance. Each method follows the same three
 * steps. First it builds a request block from the authorization value, any body, id or paging
 * values, and a selector number. Next it wraps the expected BaseApiResponse type as TypeData. Then
 * it runs both through one shared KtorfitConverterHelper. The methods share no state beyond that
 * helper, so they can be called in any order.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.base.BaseApiResponse
import com.ant.pay.data.domains.transfer.CreateTransferAlipayRecipientRep
import com.ant.pay.data.domains.transfer.CreateTransferAlipayRecipientResp
import com.ant.pay.data.domains.transfer.DeleteRecipientResp
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.data.domains.transfer.TransferRecordResp
import com.ant.pay.data.domains.transfer.TransferReq
import com.ant.pay.data.domains.transfer.TransferResp
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.data.domains.transfer.TransferSubscribeReq
import com.ant.pay.data.domains.transfer.TransferSubscribeResp

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.util.reflect.typeInfo

class TransferApiServiceImpl(
    val ktorfit: Ktorfit
) : TransferApiService {
    /**
     * Built once from the injected Ktorfit and reused by every method. Each call passes the helper
     * a type description and a request block, and gets back the converted response.
     */
    private val converterHelper = KtorfitConverterHelper(ktorfit)



    override suspend fun createTransferAlipayAccount(authorization: String, body: CreateTransferAlipayRecipientRep):BaseApiResponse<CreateTransferAlipayRecipientResp> {
        // The body and authorization go to ApiRequestBuilder with selector 6. Create-recipient
        // uses 6, subscribe uses 5 and transfer uses 4. These numbers are what tell the calls
        // apart, so each method must keep its own.
        val req=ApiRequestBuilder(body,this,authorization,6)
        // The type is built from the reified typeInfo so the full generic type, including the
        // argument of BaseApiResponse, is known at runtime. Type erasure would otherwise drop that
        // argument.
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CreateTransferAlipayRecipientResp>>())
        // The !! turns a null from the helper into a NullPointerException. Callers therefore get
        // either a non-null response or an exception.
        return converterHelper.suspendRequest<BaseApiResponse<CreateTransferAlipayRecipientResp>>(typeData,req)!!
    }

    override suspend fun deleteTransferRecipientById(
        authorization: String,
        recipientId: String
    ):BaseApiResponse<DeleteRecipientResp> {
        // This ApiRequestBuilder overload takes the service first and the recipient id in place of
        // a body. It has no selector argument.
        val req=ApiRequestBuilder(this,recipientId,authorization)
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<DeleteRecipientResp>>())

       return converterHelper.suspendRequest<BaseApiResponse<DeleteRecipientResp>>(typeData,req)!!
    }

    override suspend fun getTransferList(
        authorization: String,
        page: Int,
        size: Int,
    ):BaseApiResponse<TransferRecordResp> {
        // Page and size go to the paged request unchanged, with selector 0. No range check is done
        // here, so zero or negative values pass through as given.
        val req=PagedGetRequest(this,page,size,authorization,0)
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<TransferRecordResp>>())

       return converterHelper.suspendRequest<BaseApiResponse<TransferRecordResp>>(typeData,req)!!
    }

    override suspend fun getTransferPurposes(authorization: String):BaseApiResponse<List<TransferPurpose>> {
        // ServiceGetRequest is shared by three calls: purposes use 1, recipients 2 and
        // subscriptions 0. Only the selector differs between them.
        val req=ServiceGetRequest(this,authorization,1)
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<List<TransferPurpose>>>())
        return converterHelper.suspendRequest<BaseApiResponse<List<TransferPurpose>>>(typeData,req)!!
    }

    override suspend fun getTransferRecipient(authorization: String):BaseApiResponse<List<TransferRecipient>> {
        val req=ServiceGetRequest(this,authorization,2)
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<List<TransferRecipient>>>())
        return converterHelper.suspendRequest<BaseApiResponse<List<TransferRecipient>>>(typeData,req)!!
    }

    override suspend fun subscriptionMy(authorization: String):BaseApiResponse<List<TransferSubscribeMy>> {
        val req=ServiceGetRequest(this,authorization,0)

        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<List<TransferSubscribeMy>>>())
        return converterHelper.suspendRequest<BaseApiResponse<List<TransferSubscribeMy>>>(typeData,req)!!
    }

    override suspend fun subscriptionSubscribe(
        authorization: String,
        body: TransferSubscribeReq
    ):BaseApiResponse<TransferSubscribeResp> {
        val req=ApiRequestBuilder(body,this,authorization,5)
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<TransferSubscribeResp>>())

        return converterHelper.suspendRequest<BaseApiResponse<TransferSubscribeResp>>(typeData,req)!!
    }

    override suspend fun transfer(
        authorization: String,
        body: TransferReq
    ):BaseApiResponse<TransferResp> {
        // The transfer body goes out through the same builder as the create and subscribe calls,
        // told apart only by selector 4.
        val req=ApiRequestBuilder(body,this,authorization,4)
        val typeData=TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<TransferResp>>())

       return converterHelper.suspendRequest<BaseApiResponse<TransferResp>>(typeData,req)!!
    }
}
