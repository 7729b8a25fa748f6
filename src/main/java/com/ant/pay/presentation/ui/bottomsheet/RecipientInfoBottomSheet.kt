/*
 * Shows a transfer recipient's first name, last name, account and phone number as labeled rows,
 * each above a divider, followed by a full-width OK button. RecipientInfoBottomSheetContent puts
 * RecipientInfoBottomSheetBody inside BaseBottomSheet under the recipient-info title. The body
 * builds each row with RecipientInfoText and calls the dismiss callback when the button is
 * pressed.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ant.pay.presentation.ui.widgets.AppButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * The strings parameter defaults to the composition-local strings, so callers pass it only to
 * override them. The caller's onDismiss is passed to the body as onDecline.
 */
@Composable
fun RecipientInfoBottomSheetContent(
    contact: TransferRecipient,
    strings: AppStrings = LocalAppStrings.current,
    onDismiss: () -> Unit
) {
    BaseBottomSheet(strings.recipientInfoTitle) {
        RecipientInfoBottomSheetBody(onDismiss, strings, contact)
    }
}

@Composable
fun RecipientInfoText(label: String, value: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(label, style = appTextR3().copy(fontSize = 12.sp))
        // With maxLines set to 1, each value stays on a single line, so a long name or account is
        // cut off instead of making the row taller.
        Text(value, style = appTextR1().copy(fontSize = 14.sp), maxLines = 1)
        AppSpacerV(1.dp)
        AppDivider()
    }
}

// Moved from BottomSheetContent2.kt, where it was a second RecipientInfoBottomSheetContent.
@Composable
fun RecipientInfoBottomSheetBody(
    onDecline: () -> Unit,
    strings: AppStrings,
    recipient: TransferRecipient
) {
    Column(
        modifier = Modifier.padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AppSpacerV(1.dp)
            RecipientInfoText(strings.firstNameLabel(), recipient.firstName)
            RecipientInfoText(strings.lastNameLabel(), recipient.lastName)
            RecipientInfoText(strings.alipayAccountLabel(), recipient.alipayAccount)
            // When the phone number is null, an empty string is shown, so the phone row still
            // appears with its label.
            RecipientInfoText(strings.phoneNumberLabel(), recipient.phoneNumber ?: "")
        }


        // The button only invokes onDecline, so closing the sheet is up to that callback.
        AppButton(modifier = Modifier.fillMaxWidth(), onClick = {
            onDecline.invoke()
        }) {
            Text(strings.ok(), fontSize = 14.sp)

        }
    }
}
