package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope

import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class NewContactViewModel(private val transferRepository: TransferRepository) : BaseViewModel<NewContactViewState>() {
    override fun createInitialState(): NewContactViewState {
        return NewContactViewState(null, emptyList())
    }

    fun deleteContactById(id: String) {
        // A failed delete never reaches the collector, so recipients are not reloaded, and the
        // empty onError adds no handling.
        screenModelScope.launchEx(onError = { }) {
            transferRepository.deleteRecipientById(id).collect(DeleteRecipientCollector(this@NewContactViewModel))
        }
    }

    fun getRecipients() {
        screenModelScope.launchEx {
            // Each emission replaces the whole recipients list.
            transferRepository.getRecipients().collect { recipients ->
                setState { copy(recipients = recipients) }
            }
        }
    }
}
