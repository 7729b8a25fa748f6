package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.locale.AppStrings
import app.locale.LocalAppStrings

@Composable
fun CardTypeBottomSheetContent(
    host: AppStrings = LocalAppStrings.current,
    onBtnClick: (Int) -> Unit
) {
    // Rebuilt on every recomposition but compares equal, so remember keys that use items stay
    // stable.
    val items = listOf(CardTypeItemData(host.cardTypeTitle(), host.cardTypeDesc()))
    // Starts at 0, so the single card type is already selected.
    val selectedIndex = remember { mutableStateOf(0) }

    BaseBottomSheet(title = host.cardTypeSheetTitle()) {
        // The trailing call runs the content immediately inside BaseBottomSheet's slot.
        BottomSheetContentLambda(0, host, items, onBtnClick, selectedIndex)()
    }
}
