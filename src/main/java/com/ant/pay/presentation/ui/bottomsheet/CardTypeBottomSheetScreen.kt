package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen

/**
 * Voyager screen whose callback may receive a null option.
 */
class CardTypeBottomSheetScreen(
    val onBtnClick: (CardTypeOptionOption?) -> Unit
) : Screen {
    @Composable
    override fun Content() {
        CardTypeBottomSheetContent(null, onBtnClick = onBtnClick)
    }

}
