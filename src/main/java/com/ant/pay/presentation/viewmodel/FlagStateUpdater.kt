/*
 * Maps an integer index to one fixed state change, used as a (state) -> state function: invoke
 * casts the incoming state to the class that index expects and returns a copy with one flag, page
 * or field changed. Indices are grouped by target class (CardViewState, ExchangeTransactionState,
 * ReferralRecordsViewState, ResetPasswordState, TransferRecordsState, ResetPasswordState2,
 * WalletViewState), so the index and the state passed in must agree or the cast throws
 * ClassCastException.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.domains.state.ResponseState

class FlagStateUpdater(val index: Int) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        // Example: FlagStateUpdater(4) on an ExchangeTransactionState with hasLoadMore false
        // returns a copy with hasLoadMore true and other fields unchanged; several indices, such
        // as 0 and 2, give the same result, and any index outside 0 to 28, negatives included,
        // clears fromAmount on a WalletViewState.
        return when (index) {
            0 -> (state as CardViewState).copy(hasLoadMore = false)
            1 -> (state as CardViewState).copy(hasLoadMore = true)
            2 -> (state as CardViewState).copy(hasLoadMore = false)
            3 -> (state as ExchangeTransactionState).copy(page = 1)
            4 -> (state as ExchangeTransactionState).copy(hasLoadMore = true)
            5 -> (state as ExchangeTransactionState).copy(hasLoadMore = false)
            6 -> (state as ExchangeTransactionState).copy(hasLoadMore = true)
            7 -> (state as ExchangeTransactionState).copy(hasLoadMore = false)
            8 -> (state as ReferralRecordsViewState).copy(page = 1)
            9 -> (state as ReferralRecordsViewState).copy(page = 1)
            10 -> (state as ReferralRecordsViewState).copy(hasLoadMore = true)
            11 -> (state as ReferralRecordsViewState).copy(hasLoadMore = false)
            12 -> (state as ReferralRecordsViewState).copy(hasLoadMore = true)
            13 -> (state as ReferralRecordsViewState).copy(hasLoadMore = false)
            14 -> (state as ReferralRecordsViewState).copy(hasLoadMore = true)
            15 -> (state as ReferralRecordsViewState).copy(hasLoadMore = false)
            16 -> (state as ReferralRecordsViewState).copy(hasLoadMore = true)
            17 -> (state as ReferralRecordsViewState).copy(hasLoadMore = false)
            // Visibility indices toggle rather than set, so applying the same updater twice
            // restores the original value.
            18 -> {
                val resetState = state as ResetPasswordState
                resetState.copy(
                    isNewPasswordVisible = !resetState.isNewPasswordVisible
                )
            }
            19 -> (state as ResetPasswordState).copy(isConfirmPasswordVisible = !(state as ResetPasswordState).isConfirmPasswordVisible)
            20 -> (state as ResetPasswordState).copy(resetState = ResponseState.Loading)
            21 -> (state as TransferRecordsState).copy(page = 1)
            22 -> (state as TransferRecordsState).copy(hasLoadMore = true)
            23 -> (state as TransferRecordsState).copy(hasLoadMore = false)
            24 -> (state as TransferRecordsState).copy(hasLoadMore = true)
            25 -> (state as TransferRecordsState).copy(hasLoadMore = false)
            26 -> (state as ResetPasswordState2).copy(isNewPasswordVisible = !(state as ResetPasswordState2).isNewPasswordVisible)
            27 -> (state as ResetPasswordState2).copy(isOldPasswordVisible = !(state as ResetPasswordState2).isOldPasswordVisible)
            28 -> (state as ResetPasswordState2).copy(isConfirmPasswordVisible = !(state as ResetPasswordState2).isConfirmPasswordVisible)
            else -> (state as WalletViewState).copy(fromAmount = TextFieldValue())
        }
    }
}
