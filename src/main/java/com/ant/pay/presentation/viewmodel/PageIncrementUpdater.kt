/*
 * Maps an exchange transaction state to a copy whose page is one past the view model's current
 * page, read from uiStateAlias, so page 1 becomes 2.
 */
package com.ant.pay.presentation.viewmodel

internal class PageIncrementUpdater(
    val viewModel: ExchangeTransactionViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?) = when (kind) {
        0 -> (state as ExchangeTransactionState).copy(
            page = (viewModel.uiStateAlias.value as ExchangeTransactionState).page + 1,
        )

        else -> (state as ExchangeTransactionState).copy(
            page = (viewModel.uiStateAlias.value as ExchangeTransactionState).page + 1,
        )
    }
}
