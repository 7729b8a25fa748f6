/*
 * Starts with a MineViewState holding null, then launches invite-detail loading or logout in
 * screenModelScope through launchEx, leaving the work to getInviteDetail and loginOut.
 */
package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope

import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class MineViewModel(
    cardRepository: CardRepository,
    val userRepository: UserRepository
) : BaseViewModel<MineViewState>() {

    override fun createInitialState(): MineViewState {
        return MineViewState(null)
    }

    fun loadInviteDetail() {
        screenModelScope.launchEx {
            getInviteDetail()
        }
    }

    fun logout() {
        screenModelScope.launchEx {
            loginOut()
        }
    }
}
