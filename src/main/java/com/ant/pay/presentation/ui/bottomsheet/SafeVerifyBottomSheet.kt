package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.locale.AppStrings
import app.locale.LocalAppStrings

@Composable
fun SafeVerifyBottomSheetContent(
    strings: AppStrings = LocalAppStrings.current,
    onBtnClick: (String) -> Unit,
    onSendCodeClick: (MutableState<Int>) -> Unit,
) {
    // The title comes from the given strings, which default to LocalAppStrings of the current
    // composition.
    BaseBottomSheet(
        title = strings.safeVerifyTitle(),
        content = BottomSheetContent2(strings,onBtnClick,onSendCodeClick)
    )
}
