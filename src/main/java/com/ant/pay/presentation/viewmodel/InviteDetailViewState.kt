/*
 * Immutable screen state carrying one invite detail response, which may be null.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.InviteDetailResp
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class InviteDetailViewState(
    @JvmField val inviteDetail: InviteDetailResp?,
) : ViewModelBase
