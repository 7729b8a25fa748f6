/*
 * Cold flow that fetches one card product by id and emits the result; without a signed-in user it
 * emits nothing.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 查询卡片详情
 */
internal fun CardRepository.getCardProductById(cardId: String) = flow {
    SessionManager.currentUser.value?.let { user ->
        emit(cardApiService.getCardProductById("Bearer ${user.token}", cardId).getDataOrThrow())
    }
}
