package com.ant.pay.presentation.ui.screens.mine.safe

import app.locale.AppStrings
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelEventCollector
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel

internal suspend fun collectChangePasswordEvents(
    viewModel: UpdatePasswordViewModel,
    rootNavigator: Navigator,
    strings: AppStrings
) {
    // Suspends for as long as events are collected. caseIndex 2 selects which branch of the shared
    // collector handles them.
    viewModel.sharedEvents.collect(
        CardCancelEventCollector(
            caseIndex = 2,
            rootNavigator = rootNavigator,
            strings = strings
        )
    )
}
