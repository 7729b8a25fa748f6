package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

/**
 * Both callbacks are stored as given and passed unchanged to the sheet content: onBtnClick gets the
 * entered code as a TextFieldValue, onSendCodeClick a callback that restarts the 60 s countdown.
 */
class SafeVerifyBottomSheetScreen(
    val onBtnClick: (Any?) -> Any?,
    val onSendCodeClick: (Any?) -> Any?
) : Screen {
    @Composable
    override fun Content() {
        SafeVerifyBottomSheetContent(onBtnClick = onBtnClick,  onSendCodeClick = onSendCodeClick)
    }
}
