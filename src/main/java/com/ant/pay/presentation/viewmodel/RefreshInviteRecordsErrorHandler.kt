/*
 * Passes a failure from refreshing records to showError unchanged.
 */
package com.ant.pay.presentation.viewmodel

fun ReferralRecordsViewModel.handleRefreshInviteRecordsError(e: Throwable) {
        showError(e)
    }
