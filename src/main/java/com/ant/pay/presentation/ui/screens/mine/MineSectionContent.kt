/*
 * Renders one of two card bodies inside a Column, picked by the integer kind given at
 * construction. Kind 0 gives two icon menu rows, each followed by a thin divider inset from the
 * start. Any other kind gives a data-management section with two option rows, each under the same
 * header text. Clicks navigate through NavigationActions built from the navigator and a numeric
 * target, except the first option, whose click is empty.
 */
package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.card.apply.NavigationActions
import com.ant.pay.presentation.ui.screens.mine.safe.OptionItem
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR3

/**
 * Is itself a composable ColumnScope lambda, so it can be passed wherever such content is
 * expected; the scope parameter is not used.
 */
class MineSectionContent(
    private val kind: Int,
    private val navigator: Navigator,
    private val strings: AppStrings,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    // 0 is the menu card of the mine screen, anything else the data management card
    if(kind == 0) {
        Column {
            // Remembering keyed on navigator keeps the same click handler across recompositions
            // until the navigator changes, so MenuItem gets a stable lambda.
            MenuItem(AppDrawables.menuTopIcon, strings.menuTopTitle,
                onClick = remember(navigator) { NavigationActions(navigator, 5) })
            // Half-dp divider inset 34 dp from the start; padding comes before background, so the
            // inset strip stays uncoloured.
            Spacer(Modifier.padding(PaddingValues(start = 34.dp)).fillMaxWidth().height(0.5.dp)
                .background(AppTheme.colors.divider))
            MenuItem(AppDrawables.menuBottomIcon, strings.menuBottomTitle,
                onClick = remember(navigator) { NavigationActions(navigator, 6) })
            Spacer(Modifier.padding(PaddingValues(start = 34.dp)).fillMaxWidth().height(0.5.dp)
                .background(AppTheme.colors.divider))
        }
    } else {
        Column(Modifier.padding(vertical = 8.dp)) {
            AppSpacerV(8.dp)
            // Both option groups show this same header string.
            Text(strings.dataManagementHeader, Modifier.padding(horizontal = 12.dp),
                style = appTextR3().copy(fontSize = 12.sp))
            // The login-email entry only shows the option; its click does nothing.
            OptionItem(strings.dataManagementTopOption, true, {})
            AppSpacerV(8.dp)
            AppDivider(padding = PaddingValues(horizontal = 12.dp))
            AppSpacerV(16.dp)
            Text(strings.dataManagementHeader, Modifier.padding(horizontal = 12.dp),
                style = appTextR3().copy(fontSize = 12.sp))
            OptionItem(strings.dataManagementBottomOption,
                onClick = remember(navigator) { NavigationActions(navigator, 10) })
        }
    }
  }
}
