/*
 * Cold flow that, once collected, applies for a card using card id and level id and emits the
 * result of getDataOrThrow.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.ApplyCardReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 *开卡
 */
internal fun CardRepository.applyCard(cardId: String,levelId: String) =  flow {
    // No signed-in user means no request and no emission.
    SessionManager.currentUser.value?.let { user ->
        val req = ApplyCardReq(cardId, levelId)
        emit(cardApiService.applyCard("Bearer ${user.token}", req).getDataOrThrow())
    }
}
