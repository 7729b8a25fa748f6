/*
 * Defines the card tab as a singleton Voyager tab whose content opens a nested navigator at the
 * card screen and whose options are rebuilt during composition from the current tab and localized
 * strings.
 */
package com.ant.pay.presentation.ui.navigation.tabs.card

import androidx.compose.runtime.Composable
import app.icons.AppDrawables
import app.locale.LocalAppStrings
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ant.pay.presentation.ui.screens.card.home.CardScreen
import org.jetbrains.compose.resources.painterResource

object CardTab : Tab {
    @Composable
    override fun Content() {
        Navigator(CardScreen())
    }

    override val options: TabOptions
        @Composable
        get() {
            val tabNavigator = LocalTabNavigator.current
            // Because the tab is an object, this equality holds only while the tab navigator shows
            // this very tab.
            val isSelected = tabNavigator.current == this

            // Both painters are loaded every time; only the choice depends on selection
            val unselectedIcon = painterResource(AppDrawables.cardIcon)
            val selectedIcon = painterResource(AppDrawables.cardIconSelected)
            val icon = if (isSelected) selectedIcon else unselectedIcon
            val strings = LocalAppStrings.current

            // Index 0 orders this tab before wallet (1), transfer (2) and mine (3).
            return TabOptions(
                index = 0u,
                title = strings.cardTitle,
                icon = icon
            )
        }
}
