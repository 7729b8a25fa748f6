package com.ant.pay.presentation.viewmodel

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDefaults
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.BodyProgressKt
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.http.URLBuilder
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/** 共用的函数对象：按 target 执行对应的 lambda 分支。 */
class ActionDispatcher(private val target: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Target decides both the type state must have and the result; a state of the wrong type
        // makes the cast throw, and every target above 28 falls to the last branch.
        return when (target) {
            // Only toAmount is reset to empty text; the rest of WalletViewState is copied
            // unchanged.
            0 -> (state as WalletViewState).copy(toAmount = TextFieldValue(""))
            1 -> {
                // The cast only checks the type; ToastDefaults is returned whatever the scope
                // holds.
                state as AnimatedContentTransitionScope<*>
                ToastDefaults
            }
            2 -> {
                // Targets 2 and 3 behave the same: type check, then Unit.
                state as kotlinx.coroutines.B_2
                Unit
            }
            3 -> {
                state as kotlinx.coroutines.B_2
                Unit
            }
            4 -> HttpClient.d(state as HttpClient)
            // Targets 5 and 19 pass state on with no cast, so any value reaches the call.
            5 -> HttpClientConfig.f(state)
            6 -> HttpClientConfig.a(state as HttpClientEngineConfig)
            7 -> HttpClientJvmKt.a(state as HttpClientConfig<*>)
            8 -> HttpClientKt.b(state as HttpClientConfig<*>)
            9 -> HttpClientEngineFactory.DefaultImpls.a(state as HttpClientEngineConfig)
            10 -> AndroidEngineConfig.a(state as HttpsURLConnection)
            11 -> AndroidEngineConfig.b(state as HttpURLConnection)
            // Targets 12 and 13 cast to nullable types and so accept null; every other cast
            // rejects null.
            12 -> OkHttpConfig.c(state as okhttp3.r_2?)
            13 -> OkHttpEngine.t(state as okhttp3.s_2?)
            14 -> BodyProgressKt.a(state as ClientPluginBuilder<Unit>)
            15 -> DefaultRequest.DefaultRequestBuilder.b(state as URLBuilder)
            16 -> DoubleReceivePluginKt.b(state as ClientPluginBuilder<Unit>)
            17 -> DoubleReceivePluginKt.c(state as ClientPluginBuilder<Unit>)
            18 -> HttpCallValidatorKt.a(state as ClientPluginBuilder<Unit>)
            19 -> HttpClientPlugin.DefaultImpls.a(state)
            20 -> HttpPlainTextKt.a(state as ClientPluginBuilder<Unit>)
            21 -> HttpRedirectKt.a(state as ClientPluginBuilder<Unit>)
            22 -> HttpRequestLifecycleKt.c(state as ClientPluginBuilder<Unit>)
            23 -> HttpRequestRetryKt.a(state as ClientPluginBuilder<Unit>)
            24 -> HttpTimeoutKt.a(state as ClientPluginBuilder<Unit>)
            25 -> UserAgentKt.a(state as UserAgentConfig)
            26 -> UserAgentKt.c(state as ClientPluginBuilder<Unit>)
            27 -> UserAgentKt.b(state as UserAgentConfig)
            28 -> ContentNegotiationKt.b(state as ContentNegotiationConfig.ConverterRegistration)
            else -> ContentNegotiationKt.a(state as ClientPluginBuilder<ContentNegotiationConfig>)
        }
    }
}
