/*
 * Cold flow that, once collected, posts an activation amount for the card id and emits the result
 * of getDataOrThrow.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.CardActiveReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 开卡支付
 */
internal fun CardRepository.activeCard(id: String, amount: Double) = flow {
    // With no signed-in user the flow completes empty, sending nothing.
    SessionManager.currentUser.value?.let { user ->
        val req = CardActiveReq(amount)
        emit(cardApiService.activeCard("Bearer ${user.token}", id , req).getDataOrThrow())
    }
}
