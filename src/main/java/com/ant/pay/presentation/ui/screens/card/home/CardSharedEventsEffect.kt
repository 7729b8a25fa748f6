/*
 * Collects the view model's shared events and turns each one into a bottom-sheet or root-navigator
 * action. Collection suspends for as long as the calling coroutine lives, so it needs a coroutine
 * of its own.
 */
package com.ant.pay.presentation.ui.screens.card.home

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.ant.pay.presentation.viewmodel.CardViewModel

suspend fun CollectCardSharedEvents(
    viewModel: CardViewModel,
    bottomSheetNavigator: BottomSheetNavigator,
    rootNavigator: Navigator
) {
    viewModel.sharedEvents.collect { event ->
        when (event) {
            is CardSharedEvent.Navigate -> {
                // The params must match the direction's type, or the cast throws a
                // ClassCastException.
                when (event.direction) {
                    Direction.TOP_UP -> {
                        // Top-up hides the sheet before pushing, while manage card pushes with the
                        // sheet left as it is.
                        bottomSheetNavigator.hide()
                        rootNavigator.push(event.params as TopUpParams)
                    }

                    Direction.MANAGE_CARD -> {
                        rootNavigator.push(event.params as ManageCardParams)
                    }
                }
            }

            CardSharedEvent.HideBottomSheet -> {
                bottomSheetNavigator.hide()
            }

            is CardSharedEvent.ShowBottomSheet -> {
                bottomSheetNavigator.show(
                    event.screen,
                    onDismiss = event.onDismiss
                )
            }
        }
    }
}
