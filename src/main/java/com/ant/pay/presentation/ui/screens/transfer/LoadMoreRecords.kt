/*
 * Suspends in the caller's coroutine scope until the records view model's loadMore returns; the
 * scope receiver itself is unused.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadMoreRecords(
    viewModel: TransferRecordsViewModel,
) {
    viewModel.loadMore()
}
