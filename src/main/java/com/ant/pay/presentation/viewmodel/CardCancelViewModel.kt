/*
 * Drives card cancellation in two steps, each run in the screen model scope. First,
 * requestEmailCode sends an email code. Then cancelCard submits the card id together with that
 * code. Each step wraps its work in an action object that receives this view model.
 */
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
    val cardRepository: CardRepository,
    val userRepository: UserRepository
) : BaseViewModel<DefaultViewModelBase>() {

    override fun createInitialState(): DefaultViewModelBase = DefaultViewModelBase()

    fun cancelCard(cardId: String, emailCode: String) {
        screenModelScope.launchEx {
            CardCancelAction(this@CardCancelViewModel, cardId, emailCode).invoke()
        }
    }

    /**
     * onSuccess is passed to the action rather than called here, and this method does not use its
     * return value.
     */
    fun requestEmailCode(onSuccess: () -> Any?) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(14)) {
            SendCancelEmailCodeAction(this@CardCancelViewModel, onSuccess).invoke()
        }
    }
}
