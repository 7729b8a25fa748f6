/*
 * Defines the transfer tab as a singleton Voyager tab; its content starts a nested navigator at
 * the transfer screen, and its options getter, being composable, reads the tab navigator and app
 * strings on each recomposition.
 */
package com.ant.pay.presentation.ui.navigation.tabs.transfer

import androidx.compose.runtime.Composable
import app.icons.AppDrawables
import app.locale.LocalAppStrings
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ant.pay.presentation.ui.screens.transfer.TransferScreen
import org.jetbrains.compose.resources.painterResource

object TransferTab : Tab {
    @Composable
    override fun Content() {
        Navigator(TransferScreen())
    }

    override val options: TabOptions
        @Composable
        get() {
            val tabNavigator = LocalTabNavigator.current
            // The getter compares the navigator's current tab to this object, so the selected icon
            // shows only while transfer is active.
            val isSelected = tabNavigator.current == this

            // Both painters are loaded every time; only the choice depends on selection
            val unselectedIcon = painterResource(AppDrawables.transferIcon)
            val selectedIcon = painterResource(AppDrawables.transferIconSelected)
            val icon = if (isSelected) selectedIcon else unselectedIcon
            val strings = LocalAppStrings.current

            // Index 2 sits between wallet and mine.
            return TabOptions(
                index = 2u,
                title = strings.transferTitle,
                icon = icon
            )
        }
}
