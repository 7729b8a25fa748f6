package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.DefaultViewModelBase
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.collect

class CardCancelViewModel(
    private val cardRepository: CardRepository,
    private val userRepository: UserRepository
) : BaseViewModel<DefaultViewModelBase>() {

    override fun createInitialState(): DefaultViewModelBase = DefaultViewModelBase()

    fun cardCancel(cardId: String, emailCode: String) {
        screenModelScope.launchEx {
            // The emitted values are discarded; collect() only runs the request to completion,
            // with no callback.
            cardRepository.cardCancel(cardId, emailCode).collect()
        }
    }

    fun getEmailCode(onSuccess: () -> Unit) {
        screenModelScope.launchEx(onError = LambdaSingleton(14)) {
            userRepository.getEmailCode(TOTP_CARD_USAGE).collect {
                // onSuccess runs only for a positive value; zero or negative emissions are
                // ignored.
                if (it > 0) {
                    onSuccess()
                }
            }
        }
    }
}
