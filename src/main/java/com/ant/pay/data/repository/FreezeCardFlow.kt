/*
 * Cold flow that, once collected, asks the service to freeze the card and emits the result of
 * getDataOrThrow.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.card.FreezeCardReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

/**
 * 冻结卡
 */
internal fun CardRepository.freezeCard(cardId: String) =  flow {
    // The request always carries the fixed action string "freeze"; only the card id varies.
    SessionManager.currentUser.value?.let { user ->
        val req = FreezeCardReq("freeze")
        emit(cardApiService.freezeCard("Bearer ${user.token}", cardId , req).getDataOrThrow())
    }
}
