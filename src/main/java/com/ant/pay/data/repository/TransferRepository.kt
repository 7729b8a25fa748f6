package com.ant.pay.data.repository

import com.ant.pay.data.network.service.TransferApiService

import kotlinx.coroutines.flow.flow

/**
 * Every method returns a cold flow, so the request runs each time the flow is collected, not when
 * the method is called. A failed call surfaces as an exception in the collector.
 */
class TransferRepository(private val transferApiService: TransferApiService) {
    fun getTransferList(
        page: Int
    ) = flow {
        // Page size is fixed at 20 items.
        emit(transferApiService.getTransferList(page, 20))
    }
    fun createTransferAlipayAccount(
        alipayAccount: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) = flow {
        emit(
            transferApiService.createTransferAlipayAccount(
                alipayAccount,
                firstName,
                lastName,
                phoneNumber
            )
        )
    }
    fun deleteTransferRecipientById(
        id: String
    ) = flow {
        emit(transferApiService.deleteTransferRecipientById(id))
    }
    fun getTransferPurposes() = flow {
        emit(transferApiService.getTransferPurposes())
    }
    fun getTransferRecipient() = flow {
        emit(transferApiService.getTransferRecipient())
    }
    fun subscriptionMy() = flow {
        emit(transferApiService.subscriptionMy())
    }
    fun subscriptionSubscribe(code: String) = flow {
        emit(transferApiService.subscriptionSubscribe(code))
    }
    fun transfer(
        amount: Double,
        currency: String?,
        recipientId: String,
        type: String,
        verificationCode: String
    ) = flow {
        // currency is passed through even when null.
        emit(transferApiService.transfer(amount, currency, recipientId, type, verificationCode))
    }
}
