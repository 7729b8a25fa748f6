/*
 * Builds the app's Compose root. App starts Koin and the saved settings, then draws AppContent
 * inside the app theme. AppContent puts a bottom-sheet navigator around the main screen stack.
 * That stack is passed to RootNavigatorProvider, and deep-link handling and slide transitions run
 * beneath it. TabItem and TabIcon draw one bottom-bar entry for each Tab, reading and setting the
 * current tab through LocalTabNavigator, so they must be composed inside a TabNavigator.
 */
package com.ant.pay

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.transitions.SlideTransition
import com.ant.pay.navigation.DeepLinkManager
import com.ant.pay.navigation.DeepLinkStateListener
import com.ant.pay.navigation.RootNavigatorProvider
import com.ant.pay.presentation.viewmodel.initAppSettings
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import org.koin.compose.KoinApplication

@Composable
fun App() {
    // Koin is started within this composition (KoinSetup: Napier, then the app's modules), so its
    // definitions resolve only inside AppContent; the saved settings are read once it is up.
    KoinApplication(
        application = { KoinSetup()(this) }
    ) {
        // remember keeps initAppSettings from running again on recomposition; its return value is
        // not used.
        remember { initAppSettings() }
        AppTheme { AppContent() }
    }
}

@Composable
fun AppContent() {
    val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    // Drag gestures on sheets are turned off, and navigationBarsPadding keeps both the sheet and
    // the content above the system navigation bar.
    BottomSheetNavigator(
        modifier = Modifier.navigationBarsPadding(),
        sheetShape = sheetShape,
        scrimColor = ColorPalette.Scrim,
        sheetGesturesEnabled = false
    ) {
        AppNavigation()
    }
}

// Source form of NavigationComposableLambda 3/else and ComposeLambda 1.
@Composable
fun AppNavigation() {
    // MainScreen is the first screen on the stack; the false flag stops this navigator from
    // disposing nested navigators along with itself.
    Navigator(MainScreen(), NavigatorDisposeBehavior(false)) { navigator ->
        RootNavigatorProvider(navigator) {
            DeepLinkManager()
            DeepLinkStateListener(navigator)
            // SlideTransition draws the navigator's top screen and slides between screens on push
            // and pop.
            SlideTransition(navigator)
        }
    }
}

@Composable
internal fun RowScope.TabItem(tab: Tab) {
    val tabNavigator = LocalTabNavigator.current

    // selected and the label colour both compare the current tab with this one. A click sets the
    // current tab, which recomposes every item. The selected label is orange; the others use the
    // theme's background colour.
    NavigationBarItem(
        modifier = Modifier
            .height(64.dp),
        selected = tabNavigator.current == tab,
        onClick = { tabNavigator.current = tab },
        icon = { TabIcon(tab) },
        label = { Text(tab.options.title, style = appTextR1().copy(fontSize = 12.sp, color = if (tabNavigator.current == tab) ColorPalette.PrimaryOrange else LocalAppColors.current.background)) },
        colors = NavigationBarItemDefaults.colors(
            indicatorColor = LocalAppColors.current.surface
        ),
        interactionSource = MutableInteractionSource()
    )
}

// Source form of ComposeLambda 0: the tab's own icon colours, untinted.
@Composable
private fun TabIcon(tab: Tab) {
    val icon = tab.options.icon
    // A tab with no icon shows only its label.
    if (icon != null) {
        Icon(icon, tab.options.title, Modifier.size(24.dp), Color.Unspecified)
    }
}
