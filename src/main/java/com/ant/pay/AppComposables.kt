package com.ant.pay

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import org.koin.compose.KoinApplication

@Composable
fun App() {
    // Koin is started within this composition, so appCommonModule definitions resolve only inside
    // AppContent.
    KoinApplication(
        application = { modules(appCommonModule()) }
    ) {
        AppContent()
    }
}

@Composable
fun AppContent() {
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    // Sheet gestures are off, so a sheet cannot be dragged shut; it closes only when code hides or
    // pops it. Navigation-bar padding keeps sheets above the system bar.
    BottomSheetNavigator(
        modifier = Modifier.navigationBarsPadding(),
        sheetShape = sheetShape,
        scrimColor = ColorPalette.Scrim,
        sheetGesturesEnabled = false
    ) {
        AppNavigation()
    }
}

@Composable
private fun RowScope.TabItem(tab: Tab) {
    // Needs an enclosing TabNavigator to provide the current tab.
    val tabNavigator = LocalTabNavigator.current

    // Selected and label colour both compare the navigator's current tab to this one, so the
    // active tab's label is orange and the rest use the theme background.
    NavigationBarItem(
        modifier = Modifier
            .height(64.dp),
        selected = tabNavigator.current == tab,
        onClick = { tabNavigator.current = tab },
        icon = { TabIcon(tab) },
        label = { Text(tab.options.title, style = appTextR1().copy(fontSize = 12.sp, color = if (tabNavigator.current == tab) ColorPalette.PrimaryOrange else LocalAppColors.current.background.value)) },
        colors = NavigationBarItemDefaults.colors(
            indicatorColor = LocalAppColors.current.surface
        ),
        interactionSource = MutableInteractionSource()
    )
}
