/*
 * Shows a bottom sheet for picking the source or target token of an exchange. The list comes from
 * ExchangeTokensLazyListContent, which builds one TokenSelectionItem row per token and forwards
 * clicks to onTokenSelected. Each row shows the token's icon and currency, plus a check mark on
 * the currently selected pair.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import org.jetbrains.compose.resources.painterResource

@Composable
fun ExchangeTokensSelectBottomSheetContent(
    isSource: Boolean,
    tokens: List<WalletExchangePair>,
    pair: WalletExchangePair?,
    onTokenSelected: (WalletExchangePair) -> Unit,
    strings: AppStrings = LocalAppStrings.current,
) = BaseBottomSheet(
    title = when (isSource) {
        // isSource picks the source title, and every other value gets the target title.
        true -> strings.selectSourceTokenTitle()
        else -> strings.selectTargetTokenTitle()
    },
    content = {
        LazyColumn(content = ExchangeTokensLazyListContent(tokens, pair, onTokenSelected))
    },
)

@Composable
fun TokenSelectionItem(
    pair: WalletExchangePair,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the touch area also covers the 12dp vertical
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fetched asynchronously from pair.icon and clipped to a 24dp circle. A null
        // contentDescription marks it as decorative.
        AsyncImage(
            model = pair.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp).clip(CircleShape)
        )
        // weight(1f) lets the currency text fill the remaining width, which pushes any check mark
        // to the row's end.
        Text(
            style = appTextR1().copy(
                fontSize = 16.sp
            ),
            text = pair.currency,
            modifier = Modifier.weight(1f)
        )
        // No space is reserved when the row is unselected, so the text then takes the full
        // remaining width.
        if (selected) {
            Icon(
                painterResource(AppDrawables.checkIcon),
                contentDescription = "Selected",
                modifier = Modifier.size(24.dp),
                tint = LocalAppColors.current.primary
            )
        }
    }
}
