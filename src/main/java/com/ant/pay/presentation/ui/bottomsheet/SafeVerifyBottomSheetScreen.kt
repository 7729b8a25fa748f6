package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

/**
 * Both callbacks are stored as given and passed unchanged to the sheet content.
 */
class SafeVerifyBottomSheetScreen(
    val onBtnClick: (String) -> Unit,
    val onSendCodeClick: (String) -> Unit
) : Screen {
    @Composable
    override fun Content() {
        SafeVerifyBottomSheetContent(onBtnClick = onBtnClick,  onSendCodeClick = onSendCodeClick)
    }
}
