/*
 * Declares the transfer endpoints as suspend functions returning BaseApiResponse, and each of the
 * eight takes the authorization string as its first argument. Purposes, recipients and the
 * caller's subscriptions come back as lists, while the other calls return a single response
 * object.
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

interface TransferApiService {
    suspend fun createTransferAlipayAccount(authorization: String, body: CreateTransferAlipayRecipientRep): BaseApiResponse<CreateTransferAlipayRecipientResp>
    suspend fun deleteTransferRecipientById(authorization: String, recipientId: String): BaseApiResponse<DeleteRecipientResp>
    /**
     * page comes before size, and both are Int, so a call with the two swapped still compiles.
     */
    suspend fun getTransferList(authorization: String, page: Int, size: Int): BaseApiResponse<TransferRecordResp>
    suspend fun getTransferPurposes(authorization: String): BaseApiResponse<List<TransferPurpose>>
    suspend fun getTransferRecipient(authorization: String): BaseApiResponse<List<TransferRecipient>>
    /**
     * Elsewhere in this code, the code field of one TransferSubscribeMy is passed to
     * AlipayTransferViewModel.transfer when a transfer starts.
     */
    suspend fun subscriptionMy(authorization: String): BaseApiResponse<List<TransferSubscribeMy>>
    suspend fun subscriptionSubscribe(authorization: String, body: TransferSubscribeReq): BaseApiResponse<TransferSubscribeResp>
    /**
     * The request travels in body, and the authorization goes separately as the first argument.
     */
    suspend fun transfer(authorization: String, body: TransferReq): BaseApiResponse<TransferResp>
}
