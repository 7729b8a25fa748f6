/*
 * Defines the wallet tab as a singleton Voyager tab that opens its own navigator at the wallet
 * screen and builds its tab options from selection state and localized text.
 */
package com.ant.pay.presentation.ui.navigation.tabs.wallet

import androidx.compose.runtime.Composable
import app.icons.AppDrawables
import app.locale.LocalAppStrings
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ant.pay.presentation.ui.screens.wallet.WalletScreen
import org.jetbrains.compose.resources.painterResource

object WalletTab : Tab {
    @Composable
    override fun Content() {
        // Each tab owns a separate Navigator, so screens pushed here stay in the wallet tab's
        // stack.
        Navigator(WalletScreen())
    }

    override val options: TabOptions
        @Composable
        get() {
            val tabNavigator = LocalTabNavigator.current
            val isSelected = tabNavigator.current == this

            // Both painters are loaded every time; only the choice depends on selection
            val unselectedIcon = painterResource(AppDrawables.walletIcon)
            val selectedIcon = painterResource(AppDrawables.walletIconSelected)
            val icon = if (isSelected) selectedIcon else unselectedIcon
            val strings = LocalAppStrings.current

            // Index 1 puts wallet second, after card at 0.
            return TabOptions(
                index = 1u,
                title = strings.walletTitle,
                icon = icon
            )
        }
}
