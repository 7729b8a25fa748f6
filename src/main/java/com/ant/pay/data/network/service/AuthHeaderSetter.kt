package com.ant.pay.data.network.service

import io.ktor.http.HeadersBuilder

// Shared callback: variants 0..9 add the Authorization header, the others update view states with the string.
class AuthHeaderSetter(
    private val token: String,
    private val variant: Int
) : Function1<Any?, Unit> {
    /**
     * Both the argument type and the result depend on variant. Header variants return Unit, and
     * state variants return a copy of the given state with one field set to token. A mismatched
     * argument throws ClassCastException at the cast.
     */
    override fun invoke(
        p1: Any?
    ) {
        when (variant) {
            else -> {
                // All of 0..9 behave alike. append adds a value rather than replacing one, so a
                // second run yields two Authorization values.
                val impl = p1 as HeadersBuilder
                impl.append(
                    "Authorization",
                    token
                )
                return Unit
            }

        }
    }
}
