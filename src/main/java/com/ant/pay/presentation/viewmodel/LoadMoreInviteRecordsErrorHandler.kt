/*
 * Passes a failure from loading more records to showError unchanged.
 */
package com.ant.pay.presentation.viewmodel

fun ReferralRecordsViewModel.handleLoadMoreInviteRecordsError(e: Throwable) {
        showError(e)
    }
