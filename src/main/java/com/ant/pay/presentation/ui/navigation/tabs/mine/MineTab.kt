/*
 * Defines the mine tab as a singleton Voyager tab that hosts its own navigator rooted at the mine
 * screen and reports a localized title plus an icon that switches with selection.
 */
package com.ant.pay.presentation.ui.navigation.tabs.mine

import androidx.compose.runtime.Composable
import app.icons.AppDrawables
import app.locale.LocalAppStrings
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ant.pay.presentation.ui.screens.mine.MineScreen
import org.jetbrains.compose.resources.painterResource

object MineTab : Tab {
    @Composable
    override fun Content() {
        // Wrapping the screen in a Navigator keeps this tab's screen stack separate from the
        // stacks of the other tabs.
        Navigator(MineScreen())
    }

    override val options: TabOptions
        @Composable
        get() {
            val tabNavigator = LocalTabNavigator.current
            val isSelected = tabNavigator.current == this

            // Both painters are loaded every time; only the choice depends on selection
            val unselectedIcon = painterResource(AppDrawables.mineIcon)
            val selectedIcon = painterResource(AppDrawables.mineIconSelected)
            val icon = if (isSelected) selectedIcon else unselectedIcon
            val strings = LocalAppStrings.current

            // Index 3 makes this the last of the four tabs.
            return TabOptions(
                index = 3u,
                title = strings.mineTitle,
                icon = icon
            )
        }
}
