/*
 * Triggers the next page load for the referral screen from inside a lazy list item: index 0 asks
 * the view model for more invite records, and any other index asks for more invite commissions.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel

internal class ReferralRecordsItemEffect(
    private val viewModel: ReferralRecordsViewModel,
    private val caseIndex: Int
    ) : @Composable (LazyItemScope) -> Unit {

        @Composable
        override fun invoke(scope: LazyItemScope) {
            when (caseIndex) {
                0 -> {
                    // Keyed on Unit, the effect launches once each time this item enters
                    // composition rather than on every recomposition, and is cancelled when the
                    // item leaves.
                    LaunchedEffect(Unit) {
                        viewModel.loadMoreInviteRecords()
                    }
                }

                else -> {
                    LaunchedEffect(Unit) {
                        viewModel.loadMoreInviteCommissions()
                    }
                }
            }
        }

    }
