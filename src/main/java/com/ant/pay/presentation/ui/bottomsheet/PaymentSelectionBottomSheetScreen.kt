/*
 * Wraps the purpose picker as a Voyager Screen. Content passes the purpose list, the current
 * selection (which may be null) and the callback straight to PaymentSelectionBottomSheetContent,
 * which renders the sheet.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import app.locale.LocalAppStrings
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.transfer.TransferPurpose

class PaymentSelectionBottomSheetScreen(
    val purposes: List<TransferPurpose>,
    val selected: TransferPurpose?,
    val onOptionSelected: (TransferPurpose) -> Unit
) : Screen {

    @Composable
    override fun Content() {
        val strings = LocalAppStrings.current
        PaymentSelectionBottomSheetContent(
            purposes = purposes,
            purpose = selected,
            onOptionSelected = onOptionSelected
        )
    }
}
