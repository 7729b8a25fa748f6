/*
 * Cold flow that, once collected, sends card id, amount and currency in one request object to
 * recharge the card, then emits the result of getDataOrThrow.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.CardRechargeReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 充值
 */
internal fun CardRepository.rechargeCard(cardId : String , amount: Double, currency: String) = flow {
    SessionManager.currentUser.value?.let { user ->
        val req = CardRechargeReq(cardId,amount, currency)
        emit(cardApiService.rechargeCard("Bearer ${user.token}", req).getDataOrThrow())
    }
}
