/*
 * Cold flow that fetches a card's details by id together with code and emits the result once per
 * collection.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 查询卡详情
 */
internal fun CardRepository.getCardDetail(id: String, code: String) =  flow {
    SessionManager.currentUser.value?.let { user ->
        emit(cardApiService.getCardDetail( "Bearer ${user.token}" ,id, code).getDataOrThrow())
    }
}
