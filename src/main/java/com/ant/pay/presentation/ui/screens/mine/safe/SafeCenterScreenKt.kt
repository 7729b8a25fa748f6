/*
 * Shows the security centre page and defines a reusable option row. The page reads the root
 * navigator from the composition and hands it, with the strings, to MineSectionContent. The lambda
 * that returns is invoked inside the Card to fill it. OptionItem is a full-width row that can be
 * tapped, with its label taking the free space before an arrow.
 */
@file:JvmName("SafeCenterScreenKt")

package com.ant.pay.presentation.ui.screens.mine.safe

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.mine.MineSectionContent
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1
import org.jetbrains.compose.resources.painterResource

/**
 * The security centre: the account-security card (MineSectionContent kind 1) under the menu
 * entry's title.
 */
@Composable
fun SafeCenterContent(strings: AppStrings = LocalAppStrings.current) {
    // The root navigator is read here and passed down, so the section's entries navigate on the
    // root stack.
    val navigator = LocalRootNavigator.current
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        TopBar(strings.menuTopTitle, null)
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
        ) {
            // MineSectionContent returns a composable lambda, which is called with the Card's
            // ColumnScope as its receiver.
            MineSectionContent(1, navigator, strings)(this)
        }
    }
}

/**
 * One tappable option row: its label and a trailing arrow.
 */
@Composable
fun OptionItem(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp padding is part of the tap area. With enabled
    // false, the row is still drawn but ignores taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the arrow doesn't use, which keeps the arrow at
        // the row's end.
        Text(text = label, modifier = Modifier.weight(1f), style = appTextR1().copy(fontSize = 14.sp))
        Icon(
            painter = painterResource(AppDrawables.arrowRight),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.onSurfaceVariant
        )
    }
}
