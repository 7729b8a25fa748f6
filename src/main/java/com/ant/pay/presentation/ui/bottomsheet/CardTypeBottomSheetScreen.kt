package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen

/**
 * Voyager screen whose callback receives the picked CardTypeItemData.
 */
class CardTypeBottomSheetScreen(
    val onBtnClick: (Any?) -> Unit
) : Screen {
    @Composable
    override fun Content() {
        CardTypeBottomSheetContent(onBtnClick = onBtnClick)
    }

}
