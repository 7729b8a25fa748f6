/*
 * Cold flow that fetches the signed-in user's cards and emits them once.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun CardRepository.getMyCard() = flow {
        SessionManager.currentUser.value?.let { user ->
            val response = cardApiService.getMyCard("Bearer ${user.token}").getDataOrThrow()
            // A null reply becomes an empty list.
            emit(response ?: ArrayList())
        }
    }
