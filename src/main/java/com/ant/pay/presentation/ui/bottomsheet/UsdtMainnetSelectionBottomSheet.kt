/*
 * Builds the bottom sheet for choosing a USDT deposit network from a list of WalletDepositAddress
 * entries. UsdtMainnetSelectionBottomSheetContent holds the selected index as remembered state and
 * passes it to MainnetSelectionSection. That section draws one MainnetOptionCard per address and
 * reports taps by list index. Each tap updates the state before the caller's callback receives the
 * index, so the highlight moves without waiting for the caller. WarningMessageSection appears
 * under the list only while the held index is not -1.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.data.domains.wallet.WalletDepositAddress
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.painterResource

/**
 * Shows the localized mainnet warning with an icon on a rounded box whose background is the
 * theme's onSurface colour.
 */
@Composable
fun WarningMessageSection(strings: AppStrings) {
    val colors = LocalAppColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.onSurface,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(AppDrawables.warning()),
            contentDescription = "Warning",
            modifier = Modifier.size(16.dp),
            tint = colors.onError
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The weight gives the text all width left after the 16dp icon and 6dp gap, so long
        // messages wrap instead of pushing past the row.
        Text(
            text = strings.mainnetWarningMessage(),
            modifier = Modifier.weight(1f),
            style = appTextR2().copy(
                fontSize = 12.sp,
            )
        )
    }
}

/**
 * Draws one selectable network card, and its border colour is the only visual difference between
 * the selected and unselected states.
 */
@Composable
fun MainnetOptionCard(
    title: String,
    strings: AppStrings,
    minimumDeposit: String,
    depositArrival: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .border(
                1.dp,
                if (selected) ColorPalette.PrimaryOrange else colors.surfaceVariant,
                RoundedCornerShape(12.dp)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surface)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
            ) {
                Text(
                    title,
                    style = appTextR2().copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colors.onSurface
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(8.dp))

                // The label and value are built as one annotated string, so only the value part is
                // bold. For example, it renders as "label : 10", and a blank minimum deposit shows
                // "-".
                Text(buildAnnotatedString {
                    append(strings.minDepositLabel())
                    append(" : ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(minimumDeposit.ifBlank { "-" })
                    }
                }, style = appTextR2().copy(
                    fontSize = 12.sp,
                    color = colors.onSurfaceVariant, fontWeight = FontWeight.Normal
                )
                )

                Spacer(modifier = Modifier.height(6.dp))

                Text(buildAnnotatedString {
                    append(strings.arrivalLabel())
                    append(" : ")
                    // The caller passes prefix, arrival time and suffix already joined, so the
                    // dash fallback appears only when all three are blank.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = ColorPalette.Success)) {
                        append(depositArrival.ifBlank { "-" })
                    }
                }, style = appTextR2().copy(fontSize = 12.sp, fontWeight = FontWeight.Normal))

            }
        }
    }
}

/**
 * Renders the cards in list order inside a scrollable column, so a long network list scrolls
 * within the sheet.
 */
@Composable
fun MainnetSelectionSection(
    strings: AppStrings,
    walletDepositAddresses: List<WalletDepositAddress>,
    selectedIndex: Int,
    onMainnetSelected: (Int, WalletDepositAddress) -> Unit
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        walletDepositAddresses.forEachIndexed { index, address ->
            MainnetOptionCard(
                title = address.networkName,
                strings = strings,
                minimumDeposit = address.minDeposit,
                // The arrival time is shown between the localized prefix and suffix.
                depositArrival = "${strings.arrivalPrefix()}${address.depositArrival}${strings.arrivalSuffix()}",
                selected = selectedIndex == index,
                onClick = { onMainnetSelected(index, address) }
            )
        }
    }
}

/**
 * The strings default to the ambient LocalAppStrings, and callers can pass their own set instead.
 */
@Composable
fun UsdtMainnetSelectionBottomSheetContent(
    walletDepositAddresses: List<WalletDepositAddress>,
    selectedIndex: Int,
    onMainnetSelected: (Int) -> Unit,
    strings: AppStrings = LocalAppStrings.current
) {
    // The remembered value takes selectedIndex only on first composition. A later change to the
    // selectedIndex argument does not reset it, because remember has no key.
    var mainnetIndex by remember { mutableStateOf(selectedIndex) }
    BaseBottomSheet(
        title = strings.mainnetSelectionTitle(), content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                MainnetSelectionSection(
                    strings = strings,
                    walletDepositAddresses = walletDepositAddresses,
                    selectedIndex = mainnetIndex,
                    onMainnetSelected = { it, address ->
                        mainnetIndex = it
                        onMainnetSelected(it)
                    }
                )

                // With an initial index of -1, the warning stays hidden until the first card is
                // tapped. After that it stays visible, because taps only ever set valid indices.
                if (mainnetIndex != -1) {
                    WarningMessageSection(strings)
                }


            }
        })
}
