/*
 * Builds the content of three bottom sheets: entering a verification code with a resend timer,
 * choosing a transfer purpose, and picking a token from a list. The code sheet keeps the typed
 * text and a countdown in local state and hands the code out only through its confirm button. The
 * purpose sheet writes the choice into a caller-owned MutableState and also reports it through a
 * callback. The token sheet reports the tapped token through its callback.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.data.domains.wallet.TokenData
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.AppText
import com.ant.pay.theme.AppTheme
import com.ant.pay.utils.TokenUtil

import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField

import kotlinx.coroutines.delay
import org.koin.compose.koinInject

@Composable
fun SafeVerifyBottomSheetContent(
	strings: AppStrings,
	onSendCode: ((Int) -> Unit) -> Unit,
	onConfirm: (String) -> Unit
) {
	Column(
		modifier = Modifier.padding(bottom = 20.dp),
		verticalArrangement = Arrangement.spacedBy(20.dp),
		horizontalAlignment = Alignment.Start
	) {
		val code = remember { mutableStateOf(TextFieldValue()) }
		// Zero means no timer is running; the send link is clickable only at zero.
		var countdown by remember { mutableStateOf(0) }

		// Counts the resend timer down while it is running
		LaunchedEffect(countdown) {
			// The effect is keyed on countdown, so each decrement restarts it: a start value of 3
			// shows 3, 2, 1 one second apart, then reaches 0 and stops.
			if (countdown > 0) {
				delay(1000)
				countdown -= 1
			}
		}

		LabelShowErrorMessageInputField(
			strings.verificationCodeLabel(),
			strings.verificationCodeHint(),
			code.value,
			{ code.value = it },
			"",
			trailingIcon = {
				AppText(
					text = if (countdown > 0) "$countdown" else strings.sendCode(),
					modifier = Modifier.clickable(enabled = countdown == 0) {
						// The caller receives a setter and starts the timer by passing a number of
						// seconds, for example 60; until it does, the link stays clickable.
						onSendCode { countdown = it }
					}
				)
			},
			backgroundColor = AppTheme.colors.fieldBackground
		)

		// The button stays disabled while the field is empty, and it passes the raw text with no
		// trimming.
		AppButton(enabled = code.value.text.isNotEmpty(), onClick = {
			onConfirm.invoke(code.value.text)
		}) {
			ApplyButtonContent(text = strings.confirm(), fontSize = 14.sp)
		}
	}
}

@Composable
fun PaymentSelectionBottomSheetContent(
	strings: AppStrings,
	selectedPurpose: MutableState<TransferPurpose>,
	onPurposeSelected: (TransferPurpose) -> Unit,
	onDecline: () -> Unit
) {
	val purposes = TransferPurpose.getAllPurposes()
	Column(
		modifier = Modifier.padding(bottom = 20.dp),
		verticalArrangement = Arrangement.spacedBy(20.dp),
		horizontalAlignment = Alignment.Start
	) {
		val scrollState = rememberScrollState()

		// The list is capped at 300dp tall and scrolls past that height.
		Column(
			modifier = Modifier
				.heightIn(max = 300.dp)
				.verticalScroll(scrollState),
			verticalArrangement = Arrangement.spacedBy(16.dp),
			horizontalAlignment = Alignment.Start
		) {
			Column(
				verticalArrangement = Arrangement.spacedBy(0.dp),
				horizontalAlignment = Alignment.Start
			) {
				purposes.forEachIndexed { _, purpose ->
					val isSelected = selectedPurpose.value == purpose
					// The row is selected when its purpose equals the shared state; tapping writes
					// that state first, which redraws this list, and then notifies the caller.
					PaymentOption(
						purpose = purpose,
						isSelected = isSelected,
						onSelected = {
							selectedPurpose.value = purpose
							onPurposeSelected.invoke(purpose)
						},
					)
				}
			}
		}
	}
}

@Composable
fun ExchangeTokensSelectBottomSheetContent(
	strings: AppStrings,
	tokens: List<TokenData?>,
	pair: WalletExchangePair,
	onDecline: (TokenData) -> Unit,
) {
	Column(
		modifier = Modifier.padding(bottom = 20.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		LazyColumn {
			// The item count includes null entries, which take a slot but draw nothing.
			items(tokens.size) { pos ->
				val tokenUtil = koinInject<TokenUtil>()
				val token = tokens.getOrNull(pos)
				token?.let {
					// The whole row is the tap target and passes the non-null token to the
					// callback.
					Row(
						modifier = Modifier.fillMaxWidth()
							.clickable(onClick = {
								onDecline(it)
							}),
						verticalAlignment = Alignment.CenterVertically
					) {
						tokenUtil.getTokenImage(it, modifier = Modifier.size(24.dp)
							.clip(androidx.compose.foundation.shape.RoundedCornerShape(6.dp))
						)
						AppSpacerH()
						AppText(tokenUtil.formatTokenName(it), fontSize = 14.sp)
					}
				}
			}
		}
	}

}
