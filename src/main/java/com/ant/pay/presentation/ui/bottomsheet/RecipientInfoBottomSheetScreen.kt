/*
 * Registers the recipient info bottom sheet as a Voyager Screen whose content shows the given
 * TransferRecipient.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.transfer.TransferRecipient

/**
 * Screen wrapper for the recipient info bottom sheet
 */
class RecipientInfoBottomSheetScreen(
    val contact: TransferRecipient,
    val onConfirm: () -> Unit,
) : Screen {
    @Composable
    override fun Content() {
        // onConfirm is passed as onDismiss, so dismissing the sheet runs the confirm callback.
        RecipientInfoBottomSheetContent(contact, onDismiss = onConfirm)
    }
}
