/*
 * Runs one of three click actions by mode, casting primary and secondary to what that mode needs.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.data.domains.transfer.TransferPurpose

import kotlin.jvm.internal.Ref

/** Click action shared by several screens; [mode] selects which one runs. */
class SelectionLambda(
    val primary: Any?,
    val secondary: Any?,
    val state: MutableState<Any?>,
    val mode: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // The refs are read at click time, e.g. 20.0 and 49.5 give "69.5", with the cursor
                // at the end.
                val text = ((primary as Ref.DoubleRef).element + (secondary as Ref.DoubleRef).element).toString()
                state.value = TextFieldValue(text = text, selection = TextRange(text.length))
            }
            1 -> {
                // An index outside the list throws IndexOutOfBoundsException.
                val index = (state.value as Number).toInt()
                val item = (secondary as List<Any?>)[index]
                (primary as (Any?) -> Any?).invoke(item)
            }
            else -> {
                // The purpose is stored before the callback receives it.
                val purpose = primary as TransferPurpose
                state.value = purpose
                (secondary as (Any?) -> Any?).invoke(purpose)
            }
        }
    }
}
