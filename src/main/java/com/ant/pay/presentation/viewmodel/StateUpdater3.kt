package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf

class StateUpdater3(
    private val viewModel: CardViewModel,
    private val kind: Int
) : (CardViewState) -> CardViewState {
    override fun invoke(state: CardViewState): CardViewState =
        when (kind) {
            0 -> CardViewState(mutableStateListOf(), 1, false, false)
            // Non-zero kinds increment page read from viewModel.uiState, not from the passed
            // state.
            1 -> state.copy(page = viewModel.uiState.value.page + 1)
            else -> state.copy(page = viewModel.uiState.value.page + 1)
        }
}
