/*
 * Reducer that moves ReferralRecordsViewState to the next page; all four kind branches build the
 * same copy.
 */
package com.ant.pay.presentation.viewmodel

internal class IncrementPageReducer(
    private val viewModel: ReferralRecordsViewModel,
    private val kind: Int
) :
    Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // The page comes from the view model's current uiStateAlias, not from o. If o holds
            // page 2 and uiStateAlias holds page 5, the result is page 6.
            0 -> (o as ReferralRecordsViewState).copy(
                page = (viewModel.uiStateAlias.value as ReferralRecordsViewState).page + 1
            )

            1 -> (o as ReferralRecordsViewState).copy(
                page = (viewModel.uiStateAlias.value as ReferralRecordsViewState).page + 1
            )

            2 -> (o as ReferralRecordsViewState).copy(
                page = (viewModel.uiStateAlias.value as ReferralRecordsViewState).page + 1
            )

            else -> (o as ReferralRecordsViewState).copy(
                page = (viewModel.uiStateAlias.value as ReferralRecordsViewState).page + 1
            )
        }
    }
}
