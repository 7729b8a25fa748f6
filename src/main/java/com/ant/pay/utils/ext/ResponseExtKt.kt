/*
 * Turns BaseApiResponse into its data, a typed IHttpException or a ResponseState, and launches
 * coroutines wrapped in start, loading and completion callbacks. Code 1004 clears the
 * SessionManager user before LoginExpireException is thrown. In launchEx, one local flag shared by
 * the try, both catches and finally makes onLoading(false) be attempted once, however the block
 * ends.
 */
package com.ant.pay.utils.ext

import com.ant.pay.data.domains.base.BaseApiResponse
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.presentation.viewmodel.ActionDispatcher
import com.ant.pay.presentation.viewmodel.SessionManager
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> BaseApiResponse<T>.getDataOrThrow(): T? {
    if (isSuccess()) return data
    if (this.code == 1004) {
        SessionManager.updateUser(null, true)
        throw LoginExpireException()
    } else {
        throw HttpResultException(code = this.code, message = this.message)
    }
}
fun CoroutineScope.launchEx(
    context: CoroutineContext = EmptyCoroutineContext,
    onStart: CoroutineScope.() -> Any? = ActionDispatcher(2),
    onCompletion: CoroutineScope.() -> Any? = ActionDispatcher(3),
    onLoading: CoroutineScope.(isLoading: Boolean) -> Any? = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context) {
        // Set once the loading indicator has been turned off, so the finally block does not repeat it.
        var loadingHandled = false
        try {
            onStart()
            onLoading(true)
            block()
            // This suspension point also checks cancellation: a cancelled job throws here before
            // loading is cleared, and the catch below handles it.
            delay(1L)
            onLoading(false)
            loadingHandled = true
            onCompletion()
        } catch (e: CancellationException) {
            if (!loadingHandled) {
                try {
                    onLoading(false)
                    loadingHandled = true
                } catch (_: Exception) {
                }
            }
            throw e
        } catch (e: Exception) {
            if (!loadingHandled) {
                onLoading(false)
                loadingHandled = true
            }
            throw e
        } finally {
            if (!loadingHandled) {
                try {
                    // In a cancelled coroutine this delay throws at once, so the empty catch skips
                    // both callbacks.
                    delay(1L)
                    onLoading(false)
                    onCompletion()
                } catch (_: Exception) {
                }
            }
        }
    }
}
fun <T> BaseApiResponse<T>.toResponseState(): ResponseState<T> {
    return if (isSuccess()) {
        @Suppress("UNCHECKED_CAST")
        ResponseState.Success(data as T)
    } else {
        // A null message becomes "Unknown", so code 500 with no message gives Error(500,
        // "Unknown").
        ResponseState.Error(code, message ?: "Unknown")
    }
}
