/*
 * Holds the one-argument composable bodies for the app's tab navigation and picks one by the
 * integer set at construction. On each invoke, the variant casts the untyped argument to the type
 * it expects. That is a RowScope for the tab row, PaddingValues for the screen column, or a
 * Navigator for the root provider. A caller passing any other type makes the cast throw a
 * ClassCastException.
 */
package com.ant.pay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior
import cafe.adriel.voyager.navigator.tab.CurrentTab
import com.ant.pay.navigation.RootNavigatorProvider
import com.ant.pay.presentation.ui.navigation.tabs.card.CardTab
import com.ant.pay.presentation.ui.navigation.tabs.mine.MineTab
import com.ant.pay.presentation.ui.navigation.tabs.transfer.TransferTab
import com.ant.pay.presentation.ui.navigation.tabs.wallet.WalletTab
import com.ant.pay.theme.LocalAppColors

internal class NavigationComposableLambda(private val variant: Int) : Function3<Any,
        Composer,
        Int,
        Unit> {
    override fun invoke(argument: Any, composer: Composer, changed: Int) {
        // A one-argument composable lambda compiles to an (Any, Composer, Int) function
        val content: @Composable (Any) -> Unit = {
            when (variant) {
                // Any variant above 3 falls through to a new Navigator that starts at MainScreen
                // and receives NavigatorDisposeBehavior(false).
                0 -> {
                    // The tabs are placed into the caller's row in this order. Only the first call
                    // needs the cast, because the smart cast on it carries over to the later
                    // calls.
                    TabItem(it as RowScope, CardTab)
                    TabItem(it, WalletTab)
                    TabItem(it, TransferTab)
                    TabItem(it, MineTab)
                }
                // The column fills the screen on the onSurface colour and is padded only at the
                // bottom, by the scaffold's bottom inset, so the current tab is not drawn under
                // the bottom bar.
                1 -> Column(
                    Modifier.background(LocalAppColors.current.onSurface).fillMaxSize().padding(bottom = (it as PaddingValues).calculateBottomPadding()),
                    Arrangement.Top,
                    Alignment.Start
                ) { CurrentTab() }
                2 -> Scaffold(bottomBar = AppDefaults.d, content = AppDefaults.e)
                // The same navigator argument goes both to RootNavigatorProvider and into
                // ComposeLambda with variant 1.
                3 -> RootNavigatorProvider(it as Navigator, ComposeLambda(it, 1))
                else -> Navigator(MainScreen(), NavigatorDisposeBehavior(false), content = AppDefaults.g)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Any, Composer, Int) -> Unit)(argument, composer, changed)
    }
}
