/*
 * Draws one transaction row in a lazy list. The left side shows the merchant name, a status badge
 * when the transaction failed, and the date. The right side shows the signed amount and the fee,
 * and a divider goes below every row except the last. An instance holds the item list, the card
 * view state and the localized strings, and the lazy list calls invoke with its item scope and an
 * index. The item is read from items, but the divider check uses the length of the view state's
 * cardTransList.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.locale.AppStrings

import com.ant.pay.data.domains.card.CardConsumption
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3

import kotlin.math.abs

class TransactionItemContent(
    private val items: List<Any>,
    private val viewState: CardViewState,
    private val strings: AppStrings
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any element that is not a CardConsumption makes this cast throw a ClassCastException, so
        // items must hold only transactions.
        val item = items[index] as CardConsumption

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives this column all the width left after the amount column, which
                // pushes the amounts to the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null merchant name shows as empty text. Capping the width at 160dp on
                        // one ellipsized line keeps the badge beside the name.
                        Text(
                            text = item.merchantName ?: "",
                            style = appTextM1().copy(fontSize = 15.sp),
                            modifier = Modifier.widthIn(max = 160.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        AppSpacerH(4.dp)

                        // Only failed transactions get the badge, and its text is the item's
                        // statusDisplay.
                        if (item.isFailed) {
                            Box(
                                modifier = Modifier
                                    .background(ColorPalette.ShadowTint, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = item.statusDisplay,
                                    style = appTextR1().copy(
                                        fontSize = 12.sp,
                                        color = ColorPalette.PrimaryOrange
                                    )
                                )
                            }
                        }
                    }

                    AppSpacerV(4.dp)

                    Text(
                        text = item.dateTime,
                        style = appTextR3().copy(fontSize = 12.sp),
                        color = LocalAppColors.current.onBackground
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // Only amounts above zero drop the minus sign, so 12 gives $12, -3 gives -$3,
                    // and 0 gives -$0. The colour below uses the same test, so positive amounts
                    // are orange and the rest use onPrimary.
                    val amountStr = if (item.amount > 0) "$${abs(item.amount)}" else "-$${abs(item.amount)}"
                    Text(
                        text = amountStr,
                        style = appTextM1().copy(
                            fontSize = 15.sp,
                            color = if (item.amount > 0) ColorPalette.PrimaryOrange else
                            LocalAppColors.current.onPrimary)
                    )

                    AppSpacerV(4.dp)

                    // The fee always gets a leading -$ whatever its sign, so a fee of 2 prints the
                    // label followed by -$2.
                    Text(
                        text = "${strings.feeLabel()} -$${item.fee}",
                        style = appTextR3().copy(fontSize = 12.sp)
                    )
                }
            }
            // With five transactions, rows 0 to 3 get a divider and row 4 does not.
            if (index < viewState.cardTransList.size - 1) {
                AppDivider()
            }
        }
    }
}
