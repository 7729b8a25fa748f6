/*
 * Passes a failure from loading more commissions to showError unchanged.
 */
package com.ant.pay.presentation.viewmodel

fun ReferralRecordsViewModel.handleLoadMoreInviteCommissionsError(e: Throwable) {
        showError(e)
    }
