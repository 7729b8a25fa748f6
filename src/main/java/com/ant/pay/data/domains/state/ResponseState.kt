/*
 * Tracks a call as loading, succeeded with data, or failed; the covariant type parameter lets
 * Error and Loading fit any result type.
 */
package com.ant.pay.data.domains.state

sealed interface ResponseState<out T> {
    data class Success<T>(val data: T) : ResponseState<T>
    data class Error(val code: Int? = null, val message: String? = "UnKnown Error") : ResponseState<Nothing>
    data object Loading : ResponseState<Nothing>
}
