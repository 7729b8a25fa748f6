/*
 * Delegates a load-more request for invite commissions to the view model.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel

private fun loadMoreReferralCommissions(viewModel: ReferralRecordsViewModel) {
    viewModel.loadMoreInviteCommissions()
}
