/*
 * Cold flow that sends card id, amount and target wallet in one request object to withdraw from
 * the card, emitting the result.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.CardWithdrawReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 提现
 */
internal fun CardRepository.withdrawCard(cardId: String, amount: Double, targetWallet: String) = flow {
    // Each new collection repeats the call.
    SessionManager.currentUser.value?.let { user ->
        val req = CardWithdrawReq(cardId,amount, targetWallet)
        emit(cardApiService.withdrawCard("Bearer ${user.token}", req).getDataOrThrow())
    }
}
