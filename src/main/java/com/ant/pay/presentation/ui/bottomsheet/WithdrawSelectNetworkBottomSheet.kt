/*
 * Builds the bottom sheet where a withdrawal network is picked from a list of chains.
 * WithdrawSelectNetworkBottomSheetContent passes the chain list, the current chain and the
 * selection callback into BaseBottomSheet, whose content is NetworkSelectionSection. That section
 * draws one NetworkOptionCard per chain and reports a tap by passing the tapped chain to the
 * callback. The current selection is not stored here, so the caller must pass the new chain back
 * in for the highlight to move. A separate warning row shows an icon beside the localized warning
 * text.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.painterResource

@Composable
fun NetworkOptionCard(title: String, selected: Boolean, onClick: () -> Unit) {
    val appColors = LocalAppColors.current
    // The whole card is clickable. Its 1 dp border turns PrimaryOrange when selected and otherwise
    // uses the theme's surfaceVariant, and the border and the card share the same 12 dp corner
    // shape.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = if (selected) ColorPalette.PrimaryOrange else appColors.surfaceVariant,
                shape = RoundedCornerShape(12.dp)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = appColors.surface
        )
    ) {
        Text(
            text = title,
            style = appTextR1(),
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Left
        )
    }
}

@Composable
fun NetworkSelectionSection(
    strings: AppStrings,
    withdrawChains: List<WalletWithdrawChain>,
    chain: WalletWithdrawChain?,
    onNetworkSelected: (WalletWithdrawChain) -> Unit
) {
    // The column scrolls so long chain lists still fit. Its 12 dp spacing adds to each card's own
    // 12 dp bottom padding, so neighbouring cards sit 24 dp apart.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        withdrawChains.forEach { networkItem ->
            val isSelected = networkItem.displayName == chain?.displayName
            // The trailing lambda is the card's onClick and hands back the full chain object, not
            // just its name.
            NetworkOptionCard(networkItem.displayName, isSelected) {
                onNetworkSelected(networkItem)
            }
        }
    }
}

@Composable
fun WithDrawWarningMessageSection(
    strings: AppStrings
) {
    val appColors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                appColors.onSurface,
                RoundedCornerShape(12.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 16 dp icon is tinted with onError and followed by a 6 dp gap; the text takes weight
        // 1f so a long message wraps in the remaining width.
        Icon(
            painter = painterResource(AppDrawables.warning),
            contentDescription = "Warning",
            modifier = Modifier.size(16.dp),
            tint = appColors.onError
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = strings.warningMessage,
            modifier = Modifier.weight(1f),
            style = appTextR2().copy(fontSize = 12.sp)
        )
    }
}

@Composable
fun WithdrawSelectNetworkBottomSheetContent(
    withdrawChains: List<WalletWithdrawChain>,
    chain: WalletWithdrawChain?,
    onNetworkSelected: (WalletWithdrawChain) -> Unit,
    strings: AppStrings = LocalAppStrings.current
) {
    // The strings parameter defaults to LocalAppStrings.current, so callers pass it only to
    // override the localized set.
    BaseBottomSheet(
        title = strings.mainnetSelectionTitle(),
        content = {
            NetworkSelectionSection(
                strings = strings,
                withdrawChains = withdrawChains,
                chain = chain,
                onNetworkSelected = onNetworkSelected
            )
        }
    )
}
