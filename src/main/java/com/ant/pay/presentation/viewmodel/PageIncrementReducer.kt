package com.ant.pay.presentation.viewmodel

// Advances the page from the view model's current state, not from the reduced one
internal class PageIncrementReducer internal constructor(
    private val viewModel: AssetsTransactionViewModel,
    private val variant: Int
) : (AssetsDetailViewState) -> AssetsDetailViewState {
    override fun invoke(currentState: AssetsDetailViewState): AssetsDetailViewState {
        return when (variant) {
            // For example, if uiState holds page 3, this gives page 4, whatever page currentState
            // holds.
            0 -> currentState.copy(page = viewModel.uiState.value.page + 1)
            else -> currentState.copy(page = viewModel.uiState.value.page + 1)
        }
    }
}
