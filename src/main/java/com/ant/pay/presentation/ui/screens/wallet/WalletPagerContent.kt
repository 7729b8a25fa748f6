/*
 * Provides the page content for a pager. Page 0 shows the wallet tab and page 1 the exchange tab.
 * Any other index renders nothing.
 */
package com.ant.pay.presentation.ui.screens.wallet

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.locale.AppStrings
import com.ant.pay.presentation.viewmodel.WalletViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState

class WalletPagerContent(
    private val screen: WalletScreen,
    private val strings: AppStrings,
    private val viewModel: WalletViewModel,
    private val state: State<WalletViewState>,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        when (page) {
            0 -> WalletTabContent(screen, strings)
            // Reading state.value here subscribes this page to the state, so it recomposes with
            // each new WalletViewState.
            1 -> ExchangeTabContent(strings, viewModel, state.value)
        }
    }
}
