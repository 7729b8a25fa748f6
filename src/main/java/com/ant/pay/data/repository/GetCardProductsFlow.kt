/*
 * Cold flow that fetches the card product list and emits only its levels.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 获取卡产品列表
 */
internal fun CardRepository.getCardProducts() = flow { SessionManager.currentUser.value?.let { user ->
    val response = cardApiService.getCardProducts("Bearer ${user.token}").getDataOrThrow()
    // A null reply or null levels becomes an empty list, so collectors always receive a list.
    emit(response?.levels ?: ArrayList<CardLevel>())
}
}
