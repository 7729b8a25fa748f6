/*
 * Deletes a transfer recipient by id, sending errors to handleError and the result to a collector
 * bound to this view model.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun NewContactViewModel.deleteContactById(id: String) {
    transferRepository.deleteTransferRecipientById(id)
        .catch { handleError(it) }
        .collect(DeleteRecipientCollector(this))
}
