/*
 * Cold flow emitting one page of a card's transactions; the nullable type is passed as is, page
 * and page size unchanged.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 *交易记录分页
 */
internal fun CardRepository.getCardTransList(
    cardId: String,
    page: Int,
    pageSize: Int,
    type : String?
) = flow {
    SessionManager.currentUser.value?.let { user ->
        emit(cardApiService.cardTransList("Bearer ${user.token}", cardId, page, pageSize,type).getDataOrThrow())
    }
}
