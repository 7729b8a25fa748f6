package coil3.network

import coil3.network.ktor3.internal.c_2

/**
 * A network response.
 */
public data class NetworkResponse(
    /**
     * The HTTP status code for this response.
     */
    val code: Int,

    /**
     * The request time in milliseconds.
     */
    val requestMillis: Long,

    /**
     * The response time in milliseconds.
     */
    val responseMillis: Long,

    /**
     * The response headers from the server.
     */
    val headers: l_2,

    /**
     * The response body from the server, if present.
     */
    val body: c_2?,

    /**
     * An optional delegate object.
     */
    val delegate: Any?,
)
