/*
 * Builds the screen for picking a transfer recipient from existing contacts or starting to add a
 * new one. NewContactContent collects the view model's uiState and passes its recipients and
 * selectedRecipient to TransferRecipientSection. That section draws one ExistingContactItem card
 * per recipient, followed by an AddNewContactCard. Row taps go back through callbacks built around
 * the view model, and the view tap opens a recipient info bottom sheet. The bottom button stays
 * disabled until a selection exists; pressing it writes that selection to
 * TransferFlows.transferState and pops the root navigator.
 */
@file:JvmName("NewContactScreenKt")

package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import app.icons.AppDrawables
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.bottomsheet.RecipientInfoBottomSheetScreen
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.NewContactViewState
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import resources.Res
import resources.plus_square
import app.locale.AppStrings
import app.locale.LocalAppStrings
import org.jetbrains.compose.resources.DrawableResource

/**
 * Callers normally pass only screen and recipient. The defaults take strings from LocalAppStrings,
 * resolve the view model through Koin scoped to the screen, and take the navigator from
 * LocalRootNavigator, so this navigator is the root one rather than the bottom-sheet one.
 */
@Composable
fun NewContactContent(
    screen: NewContactScreen,
    recipient: TransferRecipient?,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: NewContactViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
) {

    // Reading fields of state below makes the list and the button recompose on every new uiState
    // value for as long as this composable stays in composition.
    val state by viewModel.uiState.collectAsState()

    // Hands the recipient passed to the screen over to the view model once
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so recomposition or a different recipient argument does not
        // restart it; it runs again only if the composable leaves and re-enters composition.
        loadNewContactRecipient(viewModel, recipient)
    }

    // Top bar, banner, list and button are stacked here. The list takes weight 1f, so the banner
    // and button keep their own heights and only the middle part scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxSize()
            .background(AppTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = strings.newContactTitle(),
        )

        WarningBanner(strings)

        // Padding sits before verticalScroll, so the 16dp inset stays fixed while the content
        // scrolls inside it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // onSelect and onActionClick both receive the tapped TransferRecipient and are built
            // around the view model with different numbers. onAddNewClick takes no argument and is
            // built around the root navigator.
            TransferRecipientSection(
                strings = strings,
                recipients = state.recipients,
                selectedRecipient = state.selectedRecipient,
                onSelect = TransferInputHandler(viewModel, 0),
                onAddNewClick = TransferNavigationAction(navigator, 1),
                onActionClick = TransferInputHandler(viewModel, 1))
        }

        BottomButton(
            state = state,
            strings = strings,
            onClick = {
                // The selection is published for the transfer screen, which reads it on return.
                state.selectedRecipient?.let {
                    // The let guard makes the click a no-op when nothing is selected, which
                    // matches BottomButton disabling itself in that case.
                    TransferFlows.transferState.value = it
                    navigator.pop()
                }
            }
        )
    }
}

/**
 * The banner sits outside the scrolling column, so the warning stays visible while the list
 * scrolls. Its text is 12sp in the theme's primary colour on a ShadowTint strip.
 */
@Composable
fun WarningBanner(
    strings: AppStrings,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.ShadowTint)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = strings.newContactWarning(),
            modifier = Modifier.fillMaxWidth(),
            style = appTextR1().copy(
                fontSize = 12.sp,
                color = AppTheme.colors.primary,
            ),
        )
    }
}

/**
 * The default navigator is read from LocalBottomSheetNavigator, so this composable must sit under
 * a BottomSheetNavigator for the view action to work.
 */
@Composable
fun TransferRecipientSection(
    strings: AppStrings,
    recipients: List<TransferRecipient>,
    selectedRecipient: TransferRecipient?,
    onSelect: (TransferRecipient) -> Unit,
    onAddNewClick: () -> Unit,
    onActionClick: (TransferRecipient) -> Unit,
    navigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
) {
    Column(
        modifier = Modifier.background(
            color = AppTheme.colors.surface,
            shape = RoundedCornerShape(12.dp),
        ).padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = strings.existingContactsTitle(),
            style = appTextR1()
                .copy(
                    fontSize = 14.sp,
                )
        )

        AppSpacerV(8.dp)

        // Selection is matched by id, not by object equality. For example, with selectedRecipient
        // id 5 and rows with ids 3, 5 and 7, only the second row is marked; rows sharing an id
        // would all be marked, and a null selection marks none. An empty list shows only the title
        // and the add card.
        recipients.forEach { recipient ->
            val isSelected = selectedRecipient?.id == recipient.id

            // Each lambda captures this iteration's recipient, so every card reports its own row.
            // The view action shows RecipientInfoBottomSheetScreen with a dismiss callback that
            // hides the same sheet navigator.
            ExistingContactItem(
                recipient = recipient,
                selected = isSelected,
                onSelect = {
                    onSelect(recipient)
                },
                onViewClick = {
                    navigator.show(RecipientInfoBottomSheetScreen(recipient) { navigator.hide() })
                },
                onActionClick = {
                    onActionClick(recipient)
                })

            // A spacer follows every card, including the last, so there is always an 8dp gap
            // before the add card.
            AppSpacerV(8.dp)
        }

        AddNewContactCard(
            text = strings.addNewContact(),
            icon = Res.drawable.plus_square,
            onClick = onAddNewClick
        )
    }
}

/**
 * Only the full-width card shell and its onSurface colour are set here. Layout and all three click
 * handlers are delegated to ExistingContactCardContent in the argument order shown.
 */
@Composable
fun ExistingContactItem(
    recipient: TransferRecipient,
    selected: Boolean,
    onSelect: () -> Unit,
    onViewClick: () -> Unit,
    onActionClick: () -> Unit,
    strings: AppStrings = LocalAppStrings.current,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.onSurface,
        ),
    ) {
        ExistingContactCardContent(selected, onSelect, recipient, strings, onViewClick, onActionClick)
    }
}

@Composable
fun BottomButton(
    state: NewContactViewState,
    strings: AppStrings,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 40.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // enabled follows state.selectedRecipient, so the button becomes active as soon as a
        // selection arrives from the view model.
        AppButton(
            onClick = onClick,
            enabled = state.selectedRecipient != null,
            modifier = Modifier.fillMaxWidth(),
            containerColor = AppTheme.colors.primary,
        ) {
            // The label content is produced by TransferComposableLambda from strings and 3 and
            // invoked with the button content's receiver.
            TransferComposableLambda(strings, 3)(this)
        }
    }
}

@Composable
internal fun AddNewContactCard(
    text: String,
    icon: DrawableResource,
    onClick: () -> Unit,
) {
    // clickable comes after padding, so the 12dp outer margin is not part of the touch area; only
    // the card itself reacts.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.onSurface,
        )
    ) {
        AddNewContactCardContent(icon, text)
    }
}

// ComposeSectionLambda kind 7.
@Composable
internal fun ColumnScope.AddNewContactCardContent(data: DrawableResource, extra: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Color.Unspecified leaves the fixed illustration in its own colours, drawn at 58 by 50dp
        // regardless of the icon argument.
        Icon(
            painter = painterResource(AppDrawables.addContactIcon),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.height(50.dp).width(58.dp)
        )
        AppSpacerV(12.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon passed in as data is tinted with the theme's error colour at 24dp and shown
            // beside the extra text, 8dp apart.
            Icon(
                painter = painterResource(data),
                contentDescription = null,
                tint = AppTheme.colors.error,
                modifier = Modifier.size(24.dp)
            )
            AppSpacerH(8.dp)
            Text(
                text = extra,
                style = appTextR2().copy(fontSize = 14.sp)
            )
        }
    }
}
