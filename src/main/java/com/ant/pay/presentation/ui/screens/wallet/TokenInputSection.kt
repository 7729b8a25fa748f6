/*
 * Renders a labelled amount-input block as a composable called with a ColumnScope receiver: a
 * label, a numeric input field with the pair selector in its trailing slot, a divider, and a
 * balance line. The typed value is not kept here. Each edit goes out through onAmountChange, and
 * the caller passes the new amountValue back when it recomposes. The balance line reads the
 * session's current user as Compose state, so it recomposes when that user changes.
 */
package com.ant.pay.presentation.ui.screens.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.presentation.ui.screens.mine.PairSelectorContent
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.theme.getColors
import com.ant.pay.utils.BalanceFormatter

/**
 * All inputs are fixed constructor fields, so the caller must build a new instance with fresh
 * values whenever its state changes; invoke only reads them.
 */
class TokenInputSection(
    private val label: String,
    private val amountValue: TextFieldValue,
    private val onAmountChange: (TextFieldValue) -> Unit,
    private val strings: AppStrings,
    private val balance: Double,
    private val onTokenClick: () -> Unit,
    private val onMaxClick: () -> Unit,
    private val selData: WalletExchangePair,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            Text(
                text = label,
                color = getColors().labelText,
                style = appTextR1().copy(fontSize = 14.sp),
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // Keying remember on onAmountChange keeps the same lambda across recompositions while
            // the callback instance stays the same, and builds a new one when it changes.
            val onValueChange = remember(onAmountChange) {
                { value: TextFieldValue -> onAmountChange(value) }
            }

            // KeyboardType.Number only asks for a numeric keyboard and does not filter the
            // characters that arrive, so parsing the text is left to the receiver of
            // onAmountChange.
            LabelShowErrorMessageInputField(
                "",
                "0",
                amountValue,
                onValueChange,
                "",
                trailingIcon = {
                    PairSelectorContent(
                        label,
                        strings,
                        onTokenClick,
                        onMaxClick,
                        selData,
                    )
                },
                keyboardType = KeyboardType.Number
            )

            AppDivider(padding = PaddingValues(vertical = 16.dp))

            // collectAsState subscribes to the currentUser flow. While it holds null, a dash is
            // shown and the balance parameter is ignored.
            if (SessionManager.currentUser.collectAsState().value == null) {
                Text(
                    text = "${strings.balanceLabel}: -",
                    color = getColors().hintText,
                    style = appTextR3().copy(fontSize = 12.sp),
                )
            } else {
                Text(
                    text = "${strings.balanceLabel}:${BalanceFormatter.format(balance)}",
                    color = getColors().hintText,
                    style = appTextR3().copy(fontSize = 12.sp),
                )
            }
        }
    }
}
