package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.InviteDetailResp

// Builds a fresh view state holding the invite detail; the case id picks the state type.
class InviteDetailStateReducer(
    private val resp: InviteDetailResp?,
    private val __caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * The incoming state is ignored. Case 0 yields InviteDetailViewState and any other id yields
     * MineViewState.
     */
    override fun invoke(viewState: Any?): Any? =
        when (__caseId) {
            0 -> InviteDetailViewState(inviteDetail = resp)
            else -> MineViewState(inviteDetail = resp)
        }
}
