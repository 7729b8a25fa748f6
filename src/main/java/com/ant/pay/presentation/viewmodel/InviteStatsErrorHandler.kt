/*
 * Passes any invite stats failure to showError unchanged.
 */
package com.ant.pay.presentation.viewmodel

fun ReferralRecordsViewModel.handleInviteStatsError(e: Throwable) {
        showError(e)
    }
