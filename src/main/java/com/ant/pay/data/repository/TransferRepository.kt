/*
 * Exposes transfer, recipient, purpose and subscription calls as cold flows. Each method wraps a
 * helper that receives this repository inside a flow builder. No request work starts until a
 * caller collects the flow, and each new collection runs the helper again.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.network.service.TransferApiService

import kotlinx.coroutines.flow.flow

class TransferRepository(val transferApiService: TransferApiService) {
    fun getTransferList(
        page: Int
    ) = flow<Any?> {
        // The page size is fixed at 20, and the page number is passed through as given.
        getTransferListBody(this@TransferRepository, page, 20)
    }
    fun createTransferAlipayAccount(
        alipayAccount: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) = flow<Any?> {
        createTransferAlipayAccountBody(
            this@TransferRepository,
            alipayAccount,
            firstName,
            lastName,
            phoneNumber
        )
    }
    fun deleteTransferRecipientById(
        id: String
    ) = flow<Any?> {
        deleteTransferRecipientByIdBody(this@TransferRepository, id)
    }
    /**
     * This flow and the two below are typed as lists, unlike the Any? flows, so collectors receive
     * list values.
     */
    fun getTransferPurposes() = flow<List<*>> {
        getTransferPurposesBody(this@TransferRepository)
    }
    fun getTransferRecipient() = flow<List<*>> {
        getTransferRecipientBody(this@TransferRepository)
    }
    fun subscriptionMy() = flow<List<*>> {
        subscriptionMyBody(this@TransferRepository)
    }
    fun subscriptionSubscribe(code: String) = flow<Any?> {
        subscriptionSubscribeBody(this@TransferRepository, code)
    }
    fun transfer(
        amount: Double,
        purpose: String,
        recipientId: String,
        type: String,
        verificationCode: String
    ) = flow<Any?> {
        transferBody(this@TransferRepository, amount, purpose, recipientId, type, verificationCode)
    }
}
