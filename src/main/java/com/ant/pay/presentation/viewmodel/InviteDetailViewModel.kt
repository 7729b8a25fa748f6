/*
 * Keeps one invite detail, which starts as null. fetchInviteDetail runs InviteDetailFetcher, with
 * this view model as its owner, in screenModelScope through launchEx, so the call returns before
 * the detail arrives.
 */
package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class InviteDetailViewModel(val userRepository: UserRepository) : BaseViewModel<InviteDetailViewState>() {

    override fun createInitialState(): InviteDetailViewState = InviteDetailViewState(inviteDetail = null)

    fun fetchInviteDetail() {
        screenModelScope.launchEx {
            InviteDetailFetcher(this@InviteDetailViewModel).fetch()
        }
    }
}
