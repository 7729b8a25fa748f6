/*
 * Wraps a text field change callback so that an edit is passed on only when its text passes the
 * chosen filter; an edit that fails the filter is dropped and the callback is not called.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.ui.text.input.TextFieldValue

// 0 passes every value, 1 and 2 accept letters only, any other type digits only;
// blank text is always accepted.
internal fun rememberTextFieldFilter(
    onValueChange: (TextFieldValue) -> Unit,
    filterType: Int,
): (TextFieldValue) -> Unit = { value ->
    when (filterType) {
        0 -> onValueChange(value)
        1 -> {
            val text = value.text
            // The whole text must be ASCII letters, so "abc" passes while "ab1" or "é" is dropped;
            // isBlank also accepts whitespace-only text such as "  ".
            if (text.isBlank() || Regex("^[a-zA-Z]+$").matches(text)) {
                onValueChange(value)
            }
        }
        2 -> {
            val text = value.text
            if (text.isBlank() || Regex("^[a-zA-Z]+$").matches(text)) {
                onValueChange(value)
            }
        }
        else -> {
            val text = value.text
            // On the JVM, \d matches only ASCII 0-9 by default, so "123" passes while "12a" or
            // "1.5" is dropped.
            if (text.isBlank() || Regex("^\\d+$").matches(text)) {
                onValueChange(value)
            }
        }
    }
}
