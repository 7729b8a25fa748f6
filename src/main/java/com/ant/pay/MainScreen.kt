/*
 * Hosts the four main tabs under a Voyager TabNavigator that starts on CardTab. The Scaffold's
 * bottom bar shows one item per tab, and the body shows whichever tab is current. Colors come from
 * LocalAppColors, so they follow the provided theme.
 */
package com.ant.pay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ant.pay.presentation.ui.navigation.tabs.card.CardTab
import com.ant.pay.presentation.ui.navigation.tabs.mine.MineTab
import com.ant.pay.presentation.ui.navigation.tabs.transfer.TransferTab
import com.ant.pay.presentation.ui.navigation.tabs.wallet.WalletTab
import com.ant.pay.theme.LocalAppColors

// Source form of NavigationComposableLambda 0-2 and AppComposableLambda 2: the tab host.
class MainScreen : Screen {
    @Composable
    override fun Content() {
        // CurrentTab reads the navigator created here, so it must stay inside this block.
        TabNavigator(CardTab) {
            // The bar uses surface for both container and content color with 8 dp tonal elevation.
            // The body applies only the scaffold's bottom padding, which keeps tab content clear
            // of the bar.
            Scaffold(
                bottomBar = {
                    NavigationBar(
                        Modifier.fillMaxWidth(),
                        LocalAppColors.current.surface,
                        LocalAppColors.current.surface,
                        8.0.dp
                    ) {
                        // The order of these calls sets the left-to-right order of the tabs in the
                        // bar.
                        TabItem(CardTab)
                        TabItem(WalletTab)
                        TabItem(TransferTab)
                        TabItem(MineTab)
                    }
                }
            ) { padding ->
                Column(
                    Modifier.background(LocalAppColors.current.onSurface).fillMaxSize()
                        .padding(bottom = padding.calculateBottomPadding())
                ) { CurrentTab() }
            }
        }
    }
}
