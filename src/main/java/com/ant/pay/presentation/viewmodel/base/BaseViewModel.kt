/*
 * Base for Voyager screen models that keep one UI state in a StateFlow and send one-time events
 * through a SharedFlow. Subclasses supply the first state through createInitialState, replace it
 * with setState, and push events with setEvent, which emits on screenModelScope. showError turns
 * an exception into a localized message in the current SessionManager language and shows it as a
 * toast. onDispose cancels the children of the scope's Job.
 */
package com.ant.pay.presentation.viewmodel.base

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coil3.network.HttpException
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.HttpResultException
import com.ant.pay.utils.ext.LoginExpireException
import io.ktor.client.call.NoTransformationFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : ViewModelBase> : ScreenModel {

    // The initial state is created once, while the view model is constructed
    protected val _uiState: MutableStateFlow<S> =
        MutableStateFlow(lazy { createInitialState() }.value)
    @JvmField
    val state: StateFlow<S> = _uiState.asStateFlow()
    val uiState get() = state
    val uiStateAlias get() = state
    val stateFlow get() = state

    /**
     * With no replay and no buffer, emit suspends until each current collector takes the event,
     * and an event sent while nothing collects is lost.
     */
    protected val _events = MutableSharedFlow<ViewModelContract>()
    val events = _events.asSharedFlow()
    /**
     * Every alias below reads through this open getter, so an override redirects them all; events
     * itself stays bound to _events.
     */
    open val sharedEvents: SharedFlow<ViewModelContract> get() = events
    val sideEffect get() = sharedEvents
    val sideEffectFlowAlias get() = sharedEvents
    val navigationFlowAlias get() = sharedEvents
    val viewModelEvent get() = sharedEvents
    val navigationEvent get() = sharedEvents
    val navigationEvents get() = sharedEvents

    /**
     * This runs inside BaseViewModel's constructor, before subclass property initializers, so an
     * implementation must not read subclass fields that are set there.
     */
    abstract fun createInitialState(): S

    /** Send event to UI (One-time event) */
    fun setEvent(event: ViewModelContract) {
        screenModelScope.launch { _events.emit(event) }
    }

    /**
     * The reduced value replaces the state whole; StateFlow does not emit again when the new state
     * equals the old one. Reducers may be the shared (Any?) -> Any? state updaters.
     */
    @Suppress("UNCHECKED_CAST")
    fun setState(reduce: S.() -> Any?) {
        val oldState = _uiState.value
        val newState = oldState.reduce() as S
        _uiState.value = newState
    }

    fun updateState(reduce: S.() -> Any?) = setState(reduce)

    override fun onDispose() {
        super.onDispose()
        // A context without a Job leaves nothing to cancel; cancelling stops setEvent coroutines
        // that are still suspended in emit.
        screenModelScope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }
    }

    fun handleError(error: Throwable) = showError(error)

    fun showError(error: Throwable) {
        // TimeoutCancellationException is also a CancellationException, so it is let through to
        // reach its timeout branch; other cancellations show nothing.
        if (error is CancellationException && error !is TimeoutCancellationException) return

        val currentLanguage = SessionManager.language.value
        // The when tries its branches in order, so subclasses sit above their parents: a
        // ConnectException gives connectionError rather than SocketException's networkError, and
        // every java.net and SSL case comes before the IOException fallback.
        val p = currentLanguage.provider

        val errorMessage = when (error) {
            is HttpResultException -> {
                // Use the exception's message, otherwise the localized default
                error.message ?: p.unknownError()
            }
            
            is LoginExpireException -> p.loginExpired()
            
            is HttpException -> {
                // A 418 response matches no listed code and shows networkError() followed by
                // (418).
                val responseCode = error.response.code
                when (responseCode) {
                    400 -> p.badRequest()
                    401 -> p.unauthorized()
                    403 -> p.forbidden()
                    404 -> p.notFound()
                    408 -> p.requestTimeout()
                    500 -> p.serverError()
                    502 -> p.badGateway()
                    503 -> p.serviceUnavailable()
                    504 -> p.gatewayTimeout()
                    429 -> p.tooManyRequests()
                    else -> "${p.networkError()} (${error.response.code})"
                }
            }
            
            is NoTransformationFoundException -> p.badGateway()
            
            is TimeoutCancellationException -> p.timeoutError()
            
            is UnknownHostException -> p.connectionError()
            
            is SocketTimeoutException -> p.timeoutError()
            
            is ConnectException -> p.connectionError()
            
            is SocketException -> p.networkError()
            
            is SSLException -> p.connectionError()
            
            is IOException -> {
                // Other IOException failures are sorted here by keywords in the
                // message.
                val message = error.message?.lowercase() ?: ""
                // The first match wins, so a message of "Connection timeout" gives timeoutError;
                // an IOException without a message reaches the last branch and shows
                // networkError() followed by a colon and nothing else.
                when {
                    message.contains("timeout") -> p.timeoutError()
                    message.contains("connection") -> p.connectionError()
                    message.contains("host") -> p.connectionError()
                    message.contains("socket") -> p.networkError()
                    else -> "${p.networkError()}: ${error.message ?: ""}"
                }
            }
            
            else -> {
                // Other errors show their own message, or unknownError() when it is null.
                error.message ?: p.unknownError()
            }
        }

        SessionManager.showToast(errorMessage)
    }
}
