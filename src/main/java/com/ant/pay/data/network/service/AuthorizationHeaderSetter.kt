/*
 * Adds the token, exactly as given and with no scheme prefix, as an Authorization header on the
 * Ktor headers being built.
 */
package com.ant.pay.data.network.service

import io.ktor.http.HeadersBuilder

internal class AuthorizationHeaderSetter(
    private val token: String,
    private val tag: Int
) : Function1<HeadersBuilder, Unit> {
    // Every tag appends the same header.
    override operator fun invoke(headers: HeadersBuilder) {


        headers.append("Authorization", token)

    }
}
