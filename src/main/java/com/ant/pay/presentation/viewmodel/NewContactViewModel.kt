/*
 * Manages a recipient list: loadRecipients fetches it and removeRecipient deletes one by id, each
 * launched in screenModelScope through launchEx.
 */
package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope

import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class NewContactViewModel(val transferRepository: TransferRepository) : BaseViewModel<NewContactViewState>() {
    override fun createInitialState(): NewContactViewState {
        // No recipient is selected and the list stays empty until getRecipients fills it.
        return NewContactViewState(null, emptyList())
    }

    fun removeRecipient(id: String) {
        // A failed delete never reaches the collector, so recipients are not reloaded.
        screenModelScope.launchEx {
            deleteContactById(id)
        }
    }

    fun loadRecipients() {
        screenModelScope.launchEx {
            getRecipients()
        }
    }
}
