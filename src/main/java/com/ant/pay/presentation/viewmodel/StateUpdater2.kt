/*
 * Provides a state reducer for the card recharge view model that advances the page number by one.
 */
package com.ant.pay.presentation.viewmodel

class StateUpdater2(
    val viewModel: CardRechargeViewModel,
    val variant: Int
) : Function1<CardRechargeViewState, CardRechargeViewState> {
    override fun invoke(state: CardRechargeViewState): CardRechargeViewState {
        // 两个分支都把页码加一
        when (variant) {
            // The new page comes from the view model's current uiStateAlias value, not from the
            // state argument, so a stored page of 2 gives page 3; the cast throws if that value is
            // another type.
            0 ->
                return state.copy(
                    page = (viewModel.uiStateAlias.value as CardRechargeViewState).page + 1
                )

            else ->
                return state.copy(
                    page = (viewModel.uiStateAlias.value as CardRechargeViewState).page + 1
                )
        }
    }
}
