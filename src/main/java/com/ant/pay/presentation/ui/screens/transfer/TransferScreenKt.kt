/*
 * Builds the transfer screen: a top section, a scrolling list of subscription cards and a footer
 * message. TransferContent collects the session user and the view model's state, starts loading
 * through two launched effects, and passes the state down to TransferOptionsList, which turns each
 * entry into a TransferCard. Tapping a card calls onSubscribeAction, which sends the user to
 * sign-in, to the service's transfer screen, or to a confirmation bottom sheet. A remembered
 * showSheet flag links the top section's QR action to the share overlay and its dismissal.
 */
@file:JvmName("TransferScreenKt")

package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import cafe.adriel.voyager.koin.koinScreenModel
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.data.domains.user.User
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.bottomsheet.ConfirmUnlockBottomSheetScreen
import com.ant.pay.presentation.ui.navigation.tabs.wallet.WalletTab
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.ShareView
import com.ant.pay.presentation.ui.widgets.TopSection
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.TransferState
import com.ant.pay.presentation.viewmodel.TransferViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR3
import app.locale.LocalAppStrings
import app.locale.AppStrings

/**
 * Root composable of the screen; the view model comes from Koin, scoped to the given screen, and
 * is shared with the list below.
 */
@Composable
fun TransferContent(
    screen: TransferScreen,
    transferViewModel: TransferViewModel = screen.koinScreenModel(),
    strings: AppStrings = LocalAppStrings.current
) {
    // Kept as a State object rather than only the delegated value so that it can be handed to
    // ensureUserLoaded, while `user` keys the first effect.
    val userState = SessionManager.currentUser.collectAsState()
    val user by userState
    // Survives recomposition; the QR click sets it to true and the share view's dismiss callback
    // sets it back to false.
    val showSheet = remember { mutableStateOf(false) }

    // Reading `.value` here makes this composable recompose on every emission of uiStateAlias.
    val transferState =
        transferViewModel.uiStateAlias.collectAsState().value

    // Keyed on the session user, so the fetch repeats whenever the user changes; with no user the
    // list goes back to its initial entries.
    LaunchedEffect(user) {
        user?.let { initTransfer(transferViewModel) }
        // Runs on every change of the user, including a change to null.
        ensureUserLoaded(transferViewModel, userState)
    }
    // Runs once when this content first enters composition, even with no signed-in user.
    LaunchedEffect(Unit) {
        // On first composition both effects start, so with a user already signed in, initTransfer
        // is called once from each effect.
        initTransfer(transferViewModel)
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        val colors = AppTheme.colors
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopSection(
                onQrClick = {
                    showSheet.value = true
                }
            )
            AppSpacerV(12.dp)
            TransferOptionsList(transferViewModel, transferState)
            AppSpacerV(24.dp)
            BottomMessage()
        }
        // Declared after the Column inside the Box, so the share overlay is drawn on top of the
        // screen content.
        if (showSheet.value) {
            ShareView(onDismiss = { showSheet.value = false })
        }
    }
}

/**
 * Lays out one card per subscription entry and wires each card's click to onSubscribeAction with
 * the current navigators.
 */
@Composable
fun TransferOptionsList(
    transferViewModel: TransferViewModel,
    transferState: TransferState,
    strings: AppStrings = LocalAppStrings.current,
    navigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
    rootNavigator: Navigator = LocalRootNavigator.current,
    tabNavigator: TabNavigator = LocalTabNavigator.current
) {
    // The session user is read here as well, so each click is routed using the user as of the
    // latest recomposition.
    val user by SessionManager.currentUser.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every entry must be a TransferSubscribeMy, because the cast throws for any other type.
        transferState.subscriptionMy.forEach { entry ->
            val item = entry as TransferSubscribeMy
            TransferCard(
                label = item.showName().orEmpty(),
                amount = "${item.price} ${item.currency}",
                buttonText = if (item.isAvailable) {
                    // Availability is checked first: an unavailable item shows "unavailable" even
                    // when it is subscribed, and an available, subscribed item shows "subscribed".
                    if (item.isSubscribed) strings.subscribed() else strings.subscribe()
                } else strings.unavailable(),

                color = Color(if (item.isAvailable) item.getBgColorValue() else item.getBgDisColorValue()),
                icon = item.logoUrl,
                isSelected = item.isAvailable,
                onClick = {
                    item.onSubscribeAction(
                        rootNavigator,
                        navigator,
                        tabNavigator,
                        transferState,
                        transferViewModel,
                        user,
                        strings
                    )
                }
            )
        }
    }
}


/**
 * A subscribed service opens its transfer screen; any other opens the subscription sheet, priced
 * against the balance in the service's currency. Recharging switches to the wallet tab.
 */
fun TransferSubscribeMy.onSubscribeAction(
    rootNavigator: Navigator,
    sheetNavigator: BottomSheetNavigator,
    tabNavigator: TabNavigator,
    state: TransferState,
    viewModel: TransferViewModel,
    user: User?,
    strings: AppStrings
) {
    when {
        // The sign-in check comes first, so a signed-out user is sent to AuthScreen even for an
        // item that is already subscribed.
        user == null -> rootNavigator.push(AuthScreen())
        isSubscribed -> rootNavigator.push(AlipayTransferScreen(this))
        else -> sheetNavigator.show(
            ConfirmUnlockBottomSheetScreen(
                this,
                state.walletBalances.find { it.currency == currency }?.availableBalance ?: 0.0,
                onConfirm = { viewModel.subscribe(this) { sheetNavigator.hide() } },
                onCancel = { sheetNavigator.hide() },
                onRechange = {
                    sheetNavigator.hide()
                    tabNavigator.current = WalletTab
                }
            )
        )
    }
}

/**
 * Draws a rounded card filled with the given color; the body is delegated to TransferCardContent.
 */
@Composable
fun TransferCard(
    label: String?,
    amount: String,
    buttonText: String,
    color: Color,
    icon: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    strings: AppStrings = LocalAppStrings.current
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = color)
    ) {
        // TransferCardContent returns a function that is then applied to the Card's ColumnScope
        // receiver; a null label becomes an empty string.
        TransferCardContent(isSelected, onClick, strings, amount, icon, label.orEmpty(), buttonText)(this)
    }
}

/**
 * Centered footer text spanning the full width.
 */
@Composable
fun BottomMessage(strings: AppStrings = LocalAppStrings.current) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // `copy` keeps the rest of the appTextR3 style and overrides only the font size, which is
        // set to 12sp.
        Text(
            text = strings.bottomMessage(),
            style = appTextR3().copy(fontSize = 12.sp)
        )
    }
}
