/*
 * Shows a currency picker: a top bar over a card with three rows, USD, CNY and EUR, where the
 * chosen row gets a tinted check icon. CurrencySelectionContent keeps the selection in remembered
 * state seeded from SessionManager and passes it down through CurrencySelectionCard to
 * renderCurrencySelectionCard, which draws the rows. A tapped row reports only its position index.
 * The card turns that index back into a CurrencyType alias for the callback. The index order in
 * the renderer and the list in the card must stay aligned.
 */
package app.ui.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.presentation.ui.bottomsheet.AmountStateSetterLambda
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import app.locale.AppStrings
import app.locale.LocalAppStrings
import app.icons.AppDrawables
import org.jetbrains.compose.resources.painterResource

/**
 * Draws one currency row. Because clickable comes before padding, the whole padded row is the tap
 * target. The optional divider is inset 16dp, which differs from the row's 12dp horizontal
 * padding.
 */
@Composable
fun CurrencyOptionItem(
    currencyCode: String,
    selected: Boolean,
    onClick: () -> Unit,
    showDivider: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = currencyCode,
                style = appTextR1().copy(fontSize = 14.sp),
            )
            // Only the selected row shows the icon. SpaceBetween pushes it to the trailing edge.
            if (selected) {
                Icon(
                    painter = painterResource(AppDrawables.selectedIcon()),
                    contentDescription = "Selected",
                    modifier = Modifier.size(18.dp),
                    tint = ColorPalette.PrimaryOrange,
                )
            }
        }
        if (showDivider) {
            AppDivider(padding = PaddingValues(horizontal = 16.dp))
        }
    }
}

/**
 * Stateless card body for the currency list.
 */
@Composable
fun CurrencySelectionCard(
    strings: AppStrings,
    selectedCurrency: String,
    onCurrencySelected: (String) -> Unit,
) {
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        // Each tap rebuilds this list and indexes into it. For example, tapping CNY calls
        // extra(1), and index 1 here is CurrencyType.CNY, so its alias is sent. Reordering either
        // this list or the renderer's rows without the other sends the wrong currency.
        renderCurrencySelectionCard(selectedCurrency) { index ->
            onCurrencySelected(listOf(CurrencyType.USD, CurrencyType.CNY, CurrencyType.EUR)[index].alias)
        }
    }
}

@Composable
fun CurrencySelectionContent(strings: AppStrings = LocalAppStrings.current) {
    // Seeded once from SessionManager on first composition; a pick is stored under
    // "antpay_currency" and written to SessionManager.currency and this state.
    val selectedCurrencyState = remember { mutableStateOf<Any?>(SessionManager.currency.value) }
    // This is read on every recomposition, so when the state value changes, the card re-renders
    // with the new selection.
    val selectedCurrency = selectedCurrencyState.value as String

    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background)
    ) {
        TopBar(
            title = strings.currencySelectionTitle(),
            navigator = null,
        )

        Column(
            Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row matching selectedCurrency is the one drawn as selected.
            CurrencySelectionCard(
                strings = strings,
                selectedCurrency = selectedCurrency,
                onCurrencySelected = remember { AmountStateSetterLambda(6, selectedCurrencyState) },
            )
        }
    }
}

@Composable
fun renderCurrencySelectionCard(data: String, extra: (Int) -> Unit) {
    // Selection compares data with each CurrencyType alias. A value matching none leaves all
    // three options unselected. The callback gets 0 for USD, 1 for CNY and 2 for EUR. Callers
    // map these indexes back to currencies, so order matters.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is the literal code, while selection is decided by the alias comparison.
        // Changing one does not change the other.
        CurrencyOptionItem(
            currencyCode = "USD",
            selected = data == CurrencyType.USD.alias,
            onClick = {
                extra(0)
            },
            showDivider = true
        )

        CurrencyOptionItem(
            currencyCode = "CNY",
            selected = data == CurrencyType.CNY.alias,
            onClick = {
                extra(1)
            },
            showDivider = true
        )

        // As the last row, it turns off its divider so that no line trails below the list inside
        // the card.
        CurrencyOptionItem(
            currencyCode = "EUR",
            selected = data == CurrencyType.EUR.alias,
            onClick = {
                extra(2)
            },
            showDivider = false
        )
    }
}
