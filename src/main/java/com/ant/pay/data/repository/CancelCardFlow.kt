/*
 * Cold flow that destroys a card, putting the email code in the request object and passing the
 * card id separately, then emits the result.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.CardCancelReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 销毁卡片
 */
internal fun CardRepository.cancelCard(cardId: String,emailCode:String) =  flow {
    SessionManager.currentUser.value?.let { user ->
        val req = CardCancelReq(emailCode)
        emit(cardApiService.cancelCard("Bearer ${user.token}", cardId, req).getDataOrThrow())
    }
}
