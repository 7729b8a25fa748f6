/*
 * Sends every event from the cancel view model's event flow to a kind-0 collector, which shows a
 * toast and pops to the root screen after a successful cancellation.
 */
package com.ant.pay.presentation.ui.screens.card.cancel

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import app.locale.AppStrings

internal suspend fun collectCardCancelEvents(
    viewModel: CardCancelViewModel,
    s: AppStrings,
    rootNavigator: Navigator
) {
    viewModel.viewModelEvent.collect(CardCancelEventCollector(0, s, rootNavigator))
}
