/*
 * A keyboard action callback that hides the software keyboard when the action fires.
 */
package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // A null controller makes the action do nothing.
        keyboardController?.hide()
    }
}
