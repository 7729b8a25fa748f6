package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class InviteDetailViewModel(private val userRepository: UserRepository) : BaseViewModel<InviteDetailViewState>() {

    override fun initialState(): InviteDetailViewState = InviteDetailViewState(inviteDetail = null)

    /**
     * A failure shows a toast and keeps inviteDetail as before, which is null on first load.
     * Success goes through InviteDetailCollector, so the state updates 300 ms later.
     */
    fun getInviteDetail() {
        screenModelScope.launchEx(
            onError = { },
            block = {
                userRepository.requestInviteDetail().onSuccess {
                    with(InviteDetailCollector(this@InviteDetailViewModel)) {
                        emit(it)
                    }
                }.onFailure {
                    ToastUtils.showToast(it.message ?: "")
                }
            }
        )
    }
}
