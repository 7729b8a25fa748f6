/*
 * Copies a response state into screen state. Kinds 0 and 1 set AuthViewCodeState.userState as
 * ResponseState<User?>, and any other kind sets ResetPasswordState.resetState.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.User

internal class ResponseStateReducer(
    private val state: ResponseState<*>,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> (o as AuthViewCodeState).copy(userState = state as ResponseState<User?>)
            1 -> (o as AuthViewCodeState).copy(userState = state as ResponseState<User?>)
            else -> (o as ResetPasswordState).copy(resetState = state)
        }
    }
}
