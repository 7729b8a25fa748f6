/*
 * Serves as a state-update function that advances the records page by one.
 */
package com.ant.pay.presentation.viewmodel

class StateUpdater(
    val viewModel: TransferRecordsViewModel,
    val mode: Int
) : (TransferRecordsState) -> TransferRecordsState {
    /**
     * Page comes from viewModel.uiState, not the argument: uiState page 2 gives page 3, for any
     * mode.
     */
    override fun invoke(state: TransferRecordsState): TransferRecordsState {
        when (mode) {
            0 -> {
                return state.copy(
                    page = (viewModel.uiState.value as TransferRecordsState).page + 1
                )
            }
            else -> {
                return state.copy(
                    page = (viewModel.uiState.value as TransferRecordsState).page + 1
                )
            }
        }
    }
}
