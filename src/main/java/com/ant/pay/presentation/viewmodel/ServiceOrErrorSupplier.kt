package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.CardRepository
import org.koin.core.component.get

// Case 0 resolves the card repository through Koin; otherwise builds the permission error message.
class ServiceOrErrorSupplier(
    private val receiver: Any?,
    private val __caseId: Int,
) : Function0<Any?> {
    /**
     * The receiver's type must match the case id: SessionManager for 0, an Exception otherwise. A null
     * exception message appends "null".
     */
    override fun invoke(): Any? =
        when (__caseId) {
            0 -> (receiver as SessionManager).get<CardRepository>(qualifier = null, parameters = null)
            else -> "\u6743\u9650\u8bf7\u6c42\u5f02\u5e38: " + (receiver as Exception).message
        }
}
