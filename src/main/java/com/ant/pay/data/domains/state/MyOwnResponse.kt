/*
 * Wraps an outcome as either a caught Throwable or possibly-null success data, built through the
 * companion factories.
 */
package com.ant.pay.data.domains.state

sealed class MyOwnResponse<T> {

    class Error(val ex: Throwable) : MyOwnResponse<Nothing>()

    data class Success<T>(val data: T?) : MyOwnResponse<T>()

    companion object {
        fun error(ex: Throwable) = Error(ex)
        fun <T> success(data: T?) = Success(data)
    }
}
