/*
 * Cold flow that asks the service to refresh one card's balance and emits the result; nothing is
 * sent without a signed-in user.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun CardRepository.refreshCardBalanceById(cardId: String) = flow {
    SessionManager.currentUser.value?.let { user ->
        emit(cardApiService.refreshCardBalance("Bearer ${user.token}",cardId).getDataOrThrow())
    }
    }
