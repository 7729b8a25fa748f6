/*
 * Screens the new value of an input before passing it to onChanged, with mode choosing the
 * treatment: numeric modes drop invalid edits, several text modes move the cursor to the end, and
 * others only cast and forward. Most modes return Unit; modes 9 to 13 return the delegated call's
 * result.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.wallet.WalletWithdrawChain

import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt

/** Passes the received value on to [onChanged]; [mode] selects how it is checked or adjusted first. */
class InputFilterLambda(
    val onChanged: (Any?) -> Any?,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val value = p1 as TextFieldValue
                val raw = value.text
                // && binds before ||, so empty text passes; otherwise it needs digits with at most
                // one dot and 20 decimals and a value up to 1,000,000. "12.5" passes, "1.2.3" or
                // "2000000" is dropped and the field keeps its old text, while "." passes because
                // its unparsed value counts as 0.0.
                if (raw.isEmpty() || Regex("^\\d*\\.?\\d{0,20}$").matches(raw) && (raw.toDoubleOrNull() ?: 0.0) <= 1E06) {
                    onChanged(value)
                }
                return Unit
            }
            1 -> {
                onChanged(p1 as AppLanguage)
                return Unit
            }
            2 -> {
                onChanged(p1 as WalletWithdrawChain)
                return Unit
            }
            3 -> {
                val value = p1 as TextFieldValue
                // Rebuilds the value with only the text and a cursor at its end, so any earlier
                // selection is lost.
                onChanged(TextFieldValue(value.text, TextRange(value.text.length)))
                return Unit
            }
            4 -> {
                val value = p1 as TextFieldValue
                onChanged(TextFieldValue(value.text, TextRange(value.text.length)))
                return Unit
            }
            5 -> {
                onChanged(p1 as TextFieldValue)
                return Unit
            }
            6 -> {
                onChanged(p1 as TextFieldValue)
                return Unit
            }
            7 -> {
                onChanged(p1 as TextFieldValue)
                return Unit
            }
            8 -> {
                val value = p1 as TextFieldValue
                val raw = value.text
                // Same numeric filter as mode 0.
                if (raw.isEmpty() || Regex("^\\d*\\.?\\d{0,20}$").matches(raw) && (raw.toDoubleOrNull() ?: 0.0) <= 1E06) {
                    onChanged(value)
                }
                return Unit
            }
            9 -> return MonitoringEvent.a(onChanged, p1)
            10 -> return BuildersKt.u(onChanged, p1 as SSEConfig)
            11 -> return io.ktor.client.plugins.websocket.BuildersKt.k(onChanged, p1 as WebSockets.Config)
            12 -> return io.ktor.client.plugins.websocket.BuildersKt.q(onChanged, p1 as HttpRequestBuilder)
            13 -> return CodecsKt.a(onChanged, p1 as kotlinx.io.a_2)
            14 -> {
                val value = p1 as TextFieldValue
                onChanged(TextFieldValue(value.text, TextRange(value.text.length)))
                return Unit
            }
            else -> {
                val value = p1 as TextFieldValue
                // Any mode above 14 lands here and must receive a TextFieldValue, or the cast
                // throws.
                onChanged(TextFieldValue(value.text, TextRange(value.text.length)))
                return Unit
            }
        }
    }
}
