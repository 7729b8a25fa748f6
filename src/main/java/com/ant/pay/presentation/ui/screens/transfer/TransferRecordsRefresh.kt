/*
 * Suspends in the caller's coroutine scope until the records view model's refresh returns; the
 * scope receiver is unused.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshRecords(
    viewModel: TransferRecordsViewModel,
) {
    viewModel.refresh()
}
