/*
 * Shows the sensitive details of one card on a full screen: a top bar, a warning banner, and a
 * card of label and value rows. CardInfoScreen keeps the CardDetailResp it was built with and
 * hands it to CardInfoContent, which first settles which strings to use and then builds the
 * layout. The rows come from TransactionDetailRow in the recharge package, so this screen shares
 * its row look with the transaction detail screen. The billing address is flattened into one
 * string before it is shown.
 */
package com.ant.pay.presentation.ui.screens.card.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.card.CardDetailResp
import com.ant.pay.presentation.ui.screens.card.recharge.TransactionDetailRow
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR3
import org.jetbrains.compose.resources.painterResource

/**
 * Voyager screen whose only state is the card detail given at construction; it does no loading of
 * its own.
 */
class CardInfoScreen(
    val cardDetail: CardDetailResp
) : Screen {
    @Composable
    override fun Content() {
        // Passing null for the strings makes CardInfoContent read LocalAppStrings.current inside
        // its own composition.
        CardInfoContent(
            cardDetail,
            null
        )
    }
}

/**
 * The sensitive card details fetched with the e-mail code: number, cardholder, expiry, CVV and the
 * billing address, under a warning not to share them.
 */
@Composable
fun CardInfoContent(cardDetail: CardDetailResp, strings: AppStrings? = LocalAppStrings.current) {
    // A null argument, as CardInfoScreen passes, falls back to the composition-local strings, and
    // leaving the argument out reaches the same local through the default value.
    val s = strings ?: LocalAppStrings.current
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(s.cardInfoTitle())
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            WarningBanner(s)
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
            ) {
                Column(Modifier.padding(12.dp, 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    TransactionDetailRow(s.cardNumber(), cardDetail.card_number, s)
                    TransactionDetailRow(s.cardholderLabel(), cardDetail.cardholder_name, s)
                    // The two expiry fields are interpolated as they are, with no zero padding
                    // added here, so month 7 and year 2027 give the text 7/2027.
                    TransactionDetailRow(s.expiryLabel(), "${cardDetail.expiry_month}/${cardDetail.expiry_year}", s)
                    TransactionDetailRow(s.cvvLabel(), cardDetail.cvv, s)
                    // Only the parts the address has are shown, comma separated.
                    val address = with(cardDetail.billing_address) {
                        // listOfNotNull drops only null parts. With line1 "A", line2 null and city
                        // "B" the result starts "A, B". If every part is null, the row shows an
                        // empty string.
                        listOfNotNull(line1, line2, city, state, postal_code, country).joinToString(", ")
                    }
                    TransactionDetailRow(s.billingAddressTitle(), address, s)
                }
            }
        }
    }
}

/**
 * Full-width tinted row with a warning icon and the localized warning text beside it.
 */
@Composable
fun WarningBanner(strings: AppStrings) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Orange tint at about 10% opacity
            .background(Color(0x1AFF5F00), RoundedCornerShape(12.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon has no content description, so accessibility services announce only the warning
        // text next to it.
        Icon(
            painter = painterResource(AppDrawables.warningIcon),
            contentDescription = null,
            tint = ColorPalette.PrimaryOrange,
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = strings.cardInfoWarning(),
            style = appTextR3().copy(fontSize = 12.sp, color = ColorPalette.PrimaryOrange)
        )
    }
}
