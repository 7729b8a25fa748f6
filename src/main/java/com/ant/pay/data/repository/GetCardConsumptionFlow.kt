/*
 * Cold flow emitting one page of a card's consumption records, with page and page size passed to
 * the service unchanged.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 *卡片消费记录
 */
internal fun CardRepository.getCardConsumption(cardId: String,page : Int,pageSize: Int) = flow {
    SessionManager.currentUser.value?.let { user ->
        emit(cardApiService.cardConsumption("Bearer ${user.token}" , cardId,page,pageSize).getDataOrThrow())
    }
}
