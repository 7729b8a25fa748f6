/*
 * Loads transfer recipients for the new contact view model through the shared collector, so a
 * failed load emits nothing to that collector.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun NewContactViewModel.getRecipients() {
    transferRepository.getTransferRecipient()
        // 错误被忽略
        .catch { }
        // 6 为共享收集器中的分支编号
        .collect(ViewModelFlowCollector(this, 6))
}
