/*
 * Passes a failure from refreshing commissions to showError unchanged.
 */
package com.ant.pay.presentation.viewmodel

fun ReferralRecordsViewModel.handleRefreshInviteCommissionsError(e: Throwable) {
        showError(e)
    }
