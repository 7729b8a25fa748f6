/*
 * Refreshes the shown view without forcing: commissions alone, or invite records followed by
 * invite stats.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel

internal fun refreshReferralRecords(
    showCommissionDetails: Boolean,
    viewModel: ReferralRecordsViewModel,
) {
    if (showCommissionDetails) {
        viewModel.refreshInviteCommissions(force = false)
    } else {
        viewModel.refreshInviteRecords(force = false)
        viewModel.loadInviteStats()
    }
}
