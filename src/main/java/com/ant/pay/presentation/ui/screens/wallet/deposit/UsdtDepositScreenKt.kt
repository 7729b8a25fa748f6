/*
 * Builds the USDT deposit screen in Compose: a network picker row, a card with a QR code and
 * copyable address, and numbered deposit notes, all drawn from the currently selected
 * WalletDepositAddress. UsdtDepositContent gets its screen model through Koin, seeds it once with
 * the address list and initial chain id, then collects the model's state flow and hands that state
 * to each section. Tapping the network row opens a bottom sheet over the same address list.
 * Confirming a choice writes the new index into the model, whose next emission recomposes every
 * section with the new address. While no address is selected, the text fields show empty strings
 * and the notes are not drawn.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.ant.pay.data.domains.wallet.WalletDepositAddress
import androidx.compose.runtime.State
import com.ant.pay.presentation.ui.bottomsheet.UsdtMainnetSelectionBottomSheetScreen
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.CopyButton
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextB1
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import com.ant.pay.theme.appTextR3
import io.github.alexzhirkevich.qrose.rememberQrCodePainter
import org.jetbrains.compose.resources.painterResource

/**
 * Network label plus a tappable row that shows the selected network's name; the row itself only
 * forwards taps to onNetworkClick.
 */
@Composable
fun DepositNetworkSection(
    s: AppStrings,
    depositState: UsdtDepositState,
    onNetworkClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = s.networkTitle(),
            style = appTextR1().copy(fontSize = 14.sp)
        )

        // The modifier order matters: clickable comes after background and before padding, so the
        // whole rounded surface, padding included, takes the tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = LocalAppColors.current.surface,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable { onNetworkClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows an empty name rather than failing while the state holds no selected address,
            // for example before setDepositState has run.
            Text(
                text = depositState.selectedDepositAddress?.networkName ?: "",
                style = appTextM1().copy(fontSize = 16.sp)
            )

            Icon(
                painter = painterResource(AppDrawables.dropdown),
                contentDescription = "Dropdown",
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.onError
            )
        }
    }
}

/**
 * Four numbered notes built from the address's chain, token type and minimum deposit, wrapped in
 * localized prefix and suffix strings.
 */
@Composable
fun ImportantNotesSection(s: AppStrings, address: WalletDepositAddress?) {
    // Draws nothing at all until an address is selected, so the notes never show placeholder
    // values.
    if (address == null) return

    val chainName = address.chain
    val tokenType = address.tokenType
    val minDeposit = address.minDeposit

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            NoteItem(
                index = "1",
                text = "${s.chainPrefix()}$chainName${s.chainSuffix()}"
            )
            NoteItem(
                index = "2",
                text = "${s.tokenPrefix()}$tokenType-USDT${s.tokenSuffix()}"
            )
            NoteItem(
                index = "3",
                text = "${s.minDepositPrefix()}$minDeposit USDT, ≤$minDeposit USDT${s.minDepositSuffix()}"
            )
            NoteItem(index = "4", text = s.noteFourText())
        }
    }
}

/**
 * One note line with its index and the ideographic comma "、", followed by the text.
 */
@Composable
fun NoteItem(index: String, text: String) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "$index、",
            style = appTextR3().copy(fontSize = 12.sp)
        )
        // weight(1f) lets long note text wrap within the remaining width instead of pushing the
        // row wider.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = appTextR3().copy(fontSize = 12.sp)
        )
    }
}

/**
 * Card that shows the selected address three ways: as a QR code, as text, and through a copy
 * button.
 */
@Composable
fun QrCodeSection(
    depositState: UsdtDepositState,
    s: AppStrings = LocalAppStrings.current
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppColors.current.surface,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(168.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = rememberQrCodePainter(
                    data = depositState.selectedDepositAddress?.address ?: ""
                ),
                contentDescription = "QR code referring to the example.com website",
                modifier = Modifier
                    .size(168.dp)
            )
        }
        AppSpacerV(32.dp)
        Text(
            text = s.qrCaption(),
            style = appTextR2().copy(fontSize = 14.sp)
        )
        AppSpacerV(4.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) leaves fixed room for the 8.dp spacer and the 20.dp copy button, so long
            // addresses wrap instead of pushing the button off screen.
            Text(
                text = depositState.selectedDepositAddress?.address ?: "",
                modifier = Modifier.weight(1f),
                style = appTextB1().copy(fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Copies the same string that is displayed and encoded in the QR code.
            CopyButton(
                text = depositState.selectedDepositAddress?.address ?: "",
                size = 20.dp
            )
        }
    }
}

/**
 * Screen body that connects the Koin screen model to the sections; navigator and strings default
 * to the current composition locals.
 */
@Composable
fun UsdtDepositContent(
    screen: UsdtDepositScreen,
    depositAddresses: List<WalletDepositAddress>,
    initialChainId: Int,
    s: AppStrings = LocalAppStrings.current,
    navigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
    viewModel: DepositInitialState = screen.koinScreenModel()
) {
    // The Unit key makes this effect run once, when the content enters composition, so later
    // recompositions do not reseed the model and undo a network the user picked.
    LaunchedEffect(Unit) {
        setDepositState(viewModel, depositAddresses, initialChainId)
    }

    // The State holder is kept alongside the delegated value so the sheet callback can read the
    // state as it is at tap time, not a value captured during an earlier composition.
    val uiStateHolder = viewModel.uiStateAlias.collectAsState()
    val uiState by uiStateHolder

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBar(
            title = s.deposit
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {

            DepositNetworkSection(
                s = s,
                depositState = uiState,
                onNetworkClick = { showDepositNetworkSheet(navigator, uiStateHolder, viewModel) }
            )

            // The section is left to read its strings from LocalAppStrings through its default
            // parameter.
            QrCodeSection(
                depositState = uiState,
            )

            // Footer note
            ImportantNotesSection(s, uiState.selectedDepositAddress)
        }
    }
}


/**
 * Reads the current list and selected index when called, then opens the selection sheet at that
 * index.
 */
fun showDepositNetworkSheet(navigator: BottomSheetNavigator, uiState: State<UsdtDepositState>, viewModel: DepositInitialState) {
    val depositAddresses = uiState.value.depositAddresses
    val selectDepositAddressIndex = uiState.value.selectDepositAddressIndex
    // Passes the confirmed index and 0 to updateState, then hides the sheet; the new state flows
    // back through uiStateAlias and redraws the screen.
    val onConfirm: (Int) -> Unit = {
        viewModel.updateState(DepositStateUpdater(it, 0))
        navigator.hide()
    }
    navigator.show(
        UsdtMainnetSelectionBottomSheetScreen(
            depositAddresses,
            selectDepositAddressIndex,
            onConfirm,
        )
    )
}
