package com.ant.pay.presentation.ui.screens.card.cancel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextMWhite
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.painterResource

/**
 * Main content composable for the card cancellation screen.
 *
 * Orchestrates all UI components and manages state for the cancellation confirmation.
 *
 * @param screen The CardCancelScreen instance
 * @param cardProduct The card product to cancel
 * @param cardId The unique ID of the card
 * @param strings Localized strings
 * @param viewModel ViewModel for cancellation logic
 * @param navigator Root navigator for navigation
 */
@Composable
fun CardCancelContent(
    screen: CardCancelScreen,
    cardProduct: CardProduct,
    cardId: String,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: CardCancelViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current
) {
    /**
     * State for confirmation checkbox
     */
    val isChecked = remember { mutableStateOf(false) }

    // Keyed on Unit, so the effect starts once when this screen enters composition and is not
    // restarted if viewModel, strings or navigator change later. It is cancelled when the content
    // leaves composition.
    LaunchedEffect(Unit) {
        collectCardCancelEvents(viewModel, strings, navigator)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The children are laid out in order: the top bar, then the weighted warning section, then
        // the bottom section.
        TopBar(title = strings.cardCancelTitle())
        WarningContentSection(strings = strings)
        /**
         * Bottom section with confirmation checkbox and action button
         */
        BottomConfirmationSection(
            strings = strings,
            cardProduct = cardProduct,
            cardId = cardId,
            viewModel = viewModel,
            checked = isChecked.value,
            onCheckedChange = { isChecked.value = it }
        )
    }
}

@Composable
fun ColumnScope.WarningContentSection(
    strings: AppStrings
) {
    // weight(1f) makes this column take all height left over by the top bar and the bottom
    // section, which pins the confirmation section to the bottom of the screen. That is why this
    // function needs a ColumnScope receiver.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(
                start = 34.dp,
                end = 34.dp,
                top = 40.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(AppDrawables.warningIcon),
            contentDescription = "",
            modifier = Modifier.size(80.dp),
            tint = LocalAppColors.current.error
        )

        // This spacer puts 20dp between the 80dp warning icon and the warning texts.
        AppSpacerV(height = 20.dp)

        WarningTextSection(strings)
    }
}

@Composable
fun WarningTextSection(strings: AppStrings) {
    // This column does not fill the width. The two texts are centered by the parent's
    // CenterHorizontally alignment, with 8dp between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = strings.cardCancelWarningTitle(),
            style = appTextM1().copy(fontSize = 20.sp)
        )

        Text(
            text = strings.cardCancelWarningMessage(),
            style = appTextR2().copy(fontSize = 12.sp)
        )
    }
}

/**
 * Bottom section containing the confirmation checkbox and cancel button.
 *
 * @param strings Localized strings
 * @param cardProduct The card product being cancelled
 * @param cardId The unique card ID
 * @param viewModel ViewModel for handling the cancel action
 * @param checked Current checked state of the confirmation checkbox
 * @param onCheckedChange Callback when checkbox state changes
 * @param navigator Bottom sheet navigator
 */
@Composable
fun BottomConfirmationSection(
    strings: AppStrings,
    cardProduct: CardProduct,
    cardId: String,
    viewModel: CardCancelViewModel,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    navigator: BottomSheetNavigator = LocalBottomSheetNavigator.current
) {
    // This section uses the same surface color as the whole screen, so there is no visible edge
    // between it and the warning area above.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 10.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * Checkbox for confirming cancellation terms
         */
        ConfirmationCheckbox(
            strings = strings,
            cardProduct = cardProduct,
            cardId = cardId,
            checked = checked,
            onCheckedChange = onCheckedChange
        )

        /**
         * Action button to confirm cancellation
         * Button is disabled until user checks the confirmation checkbox
         */
        val onClick: () -> Unit = remember(navigator, viewModel, cardId, strings) {
            {
                // Shows the verification sheet; the entered code cancels the card.
                navigator.show(
                    SafeVerifyBottomSheetScreen(
                        { value ->
                            navigator.hide()
                            viewModel.cancelCard(cardId, (value as TextFieldValue).text)
                        },
                        { restart -> viewModel.requestEmailCode(CancelEmailAction(strings, restart as () -> Any?, 0)) }
                    )
                )
            }
        }
        // onClick is remembered against navigator, viewModel, cardId and strings. The button gets
        // the same lambda instance across recompositions until one of those keys changes.
        ConfirmButton(
            strings = strings,
            checked = checked,
            onBtnClick = onClick
        )
    }
}

/**
 * Confirmation checkbox with cancellation fee display.
 *
 * Displays the cancellation fee amount to the user
 *
 * @param strings Localized strings
 * @param cardProduct The card product (to get cancellation fee details)
 * @param cardId The unique card ID
 * @param checked Current checked state
 * @param onCheckedChange Callback when checkbox state changes
 */
@Composable
fun ConfirmationCheckbox(
    strings: AppStrings,
    cardProduct: CardProduct,
    cardId: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The Box draws the 1dp circular outline. The Checkbox inside it is the same 18dp size and
        // is clipped to a circle, so the box and the outline line up.
        Box(
            modifier = Modifier
                .size(18.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFF23262F),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ){
            // Only checkedColor is overridden here. The other checkbox colors keep the Material 3
            // defaults.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .size(18.dp)
                    .clip(shape = CircleShape)
                    .clipToBounds(),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFF23262F)
                )
            )
        }

        // The fee label is joined straight to the amount with no separator, so any spacing must
        // come from the label string itself. With a cancelFee of 5 and a cancelFeeCurrency of USD,
        // the text in the parentheses ends in "5 USD )".
        Text(
            text = "${strings.cardCancelConfirmation()} (${strings.cardCancelFeeLabel()}${cardProduct.feeDetails.cancelFee} ${cardProduct.feeDetails.cancelFeeCurrency} )",
            style = appTextR2().copy(fontSize = 12.sp)
        )
    }
}

/**
 * Action button to confirm and execute the card cancellation.
 *
 * Button is disabled until user checks the confirmation checkbox
 *
 * @param strings Localized strings
 * @param checked Whether confirmation checkbox is checked (enables/disables button)
 * @param onBtnClick Callback when button is clicked
 */
@Composable
fun ConfirmButton(
    strings: AppStrings,
    checked: Boolean,
    onBtnClick: () -> Unit
) {
    // The button is enabled only while the confirmation checkbox is checked, so the cancel action
    // cannot fire until the user has ticked it.
    AppButton(
        enabled = checked,
        disabledColor = Color(0x33FF5F00),
        onClick = onBtnClick,
    ) {
        Text(text = strings.cardCancelButton(), style = appTextMWhite().copy(fontSize = 16.sp))
    }
}
