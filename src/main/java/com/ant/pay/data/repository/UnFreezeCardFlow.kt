/*
 * Cold flow that unfreezes a card, passing only the token and card id with no request object, and
 * emits the result.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 解冻卡片
 */
internal fun CardRepository.unFreezeCard(cardId: String) =  flow {
    SessionManager.currentUser.value?.let { user ->
        emit(cardApiService.unFreezeCard("Bearer ${user.token}", cardId).getDataOrThrow())
    }
}
