/*
 * Shows an empty-state placeholder: an 80dp icon tinted with the theme card color above the
 * localized no-data text, centered horizontally from the top of a full-size column. Strings
 * default to LocalAppStrings, so callers normally pass nothing.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

@Composable
fun NoDataSection(strings: AppStrings = LocalAppStrings.current) {
    val colors = LocalAppColors.current

    // The padding comes before verticalScroll, so the 64dp top and bottom margins sit outside the
    // scrolled content. Scrolling keeps the text reachable when the space is shorter than the
    // icon, gap and text.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 64.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(AppDrawables.noDataIcon),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = colors.card,
        )
        AppSpacerV(16.dp)
        Text(
            text = strings.noDataText(),
            style = appTextR1().copy(fontSize = 12.sp),
        )
    }
}
