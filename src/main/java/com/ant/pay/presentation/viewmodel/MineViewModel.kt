package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope

import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class MineViewModel(
    cardRepository: CardRepository,
    private val userRepository: UserRepository
) : BaseViewModel<MineViewState>() {
    override fun createInitialState(): MineViewState {
        return MineViewState(null)
    }

    fun getInviteDetail() {
        screenModelScope.launchEx {
            userRepository.getInviteDetail().collect { state ->
                setState { copy(inviteDetail = state) }
            }
        }
    }

    /**
     * Clears the stored user on every emission of the logout flow, whatever its value, which also
     * stops card polling.
     */
    fun loginOut() {
        screenModelScope.launchEx {
            userRepository.loginOut().collect {
                AppSettingsHelper.updateUser(null, true)
            }
        }
    }
}
