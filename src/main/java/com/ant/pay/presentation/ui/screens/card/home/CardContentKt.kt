@file:JvmName("CardContentKt")

package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.icons.AppDrawables

import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator

import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.LockCardAlertDialog
import com.ant.pay.presentation.ui.widgets.ShareView
import com.ant.pay.presentation.ui.widgets.TopSection
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppColors
import com.ant.pay.theme.LocalAppColors
import app.locale.AppStrings
import app.locale.LocalAppStrings

@Composable
public fun CardContent(
  screen: CardScreen,
  strings: AppStrings = LocalAppStrings.current,
  bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
  navigator: Navigator = LocalRootNavigator.current,
  viewModel: CardViewModel = screen.koinScreenModel<CardViewModel>(),
): Unit {
  // Keyed on Unit, so one collector runs while this composable stays in composition and is
  // cancelled when it leaves. A loaded product with the wallet balances opens the activation sheet.
  LaunchedEffect(Unit) {
    viewModel.sharedEvents.collect(CardHomeProductCollector(bottomSheetNavigator, viewModel, navigator))
  }
  val uiState: CardViewState by viewModel.uiStateAlias.collectAsState()
  val cards: List<MyCardResp> by SessionManager.myCards.collectAsState()
  val selectedCardId: String by SessionManager.selectedCardId.collectAsState()
  // Also runs on first composition, so the transactions always follow the current selection.
  LaunchedEffect(
    selectedCardId
  ) {
    viewModel.refreshCardTransList(false)
  }
  val showLockDialog: MutableState<Boolean> = remember {
    mutableStateOf(false)
  }
  var showPromptDialog: Boolean by remember {
    mutableStateOf(false)
  }
  val colors: AppColors = LocalAppColors.current
  // The Box lets the dialogs below draw over the Column.
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier.fillMaxSize().background(color = colors.background),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      TopSection(
        onQrClick = {
          showPromptDialog = true
        },
      )
      AppSpacerV(height = 12.dp)
      // The no-card row opens the card-type sheet for a signed-in user and the auth screen
      // otherwise; an inactive badge loads the activation sheet.
      CardBalanceSection(
        myCards = cards,
        selectedCardId = selectedCardId,
        strings = strings,
        onCardActiveClick = { NavigateAuthAction(viewModel, navigator, 1).invoke() },
        onApplyCardOpen = { user ->
          CardHomeSelectionHandler(navigator, bottomSheetNavigator).invoke(user != null)
        },
        onRefreshCard = {
          CardHomeActiveClickGate(strings, navigator, bottomSheetNavigator, viewModel).invoke()
        },
        onCardChanged = { card -> SessionManager.selectCard(card.id) },
      )
      AppSpacerV(height = 24.dp)
      // The final order is recharge, benefits, lock, then enable.
      val actionItems: ArrayList<ActionButtonItemData> = arrayListOf(
        ActionButtonItemData(
          icon = AppDrawables.walletIcon,
          text = strings.rechargeTitle(),
          click = { CardHomeAction(navigator, 2).invoke() },
        ),
        ActionButtonItemData(
          icon = AppDrawables.giftIcon.value,
          text = strings.cardBenefitsTitle(),
          click = CardHomeCardActionGate(strings, navigator, viewModel),
        ),
      )

      val selectedCard: MyCardResp? = SessionManager.findSelectedCard()
      // The lock label follows the selected card's current lock state.
      actionItems.add(ActionButtonItemData(
        icon = AppDrawables.lockIcon.value,
        text = if (selectedCard?.isLock() == true) strings.unlockCardTitle() else strings.lockCardTitle(),
        click = {
          // Without a signed-in user, the auth screen is pushed and no card is checked.
          if (SessionManager.currentUser.value != null) {
            // Active or frozen cards ask for confirmation, and inactive cards load product and
            // balance. No selected card, or any other status, shows a toast.
            if (selectedCard?.isActive() ?: false || selectedCard?.isLock() ?: false) {
              SetFlagAction(0, showLockDialog).invoke()
            } else if (selectedCard?.isInActive() ?: false) {
              viewModel.loadCardProductAndWalletBalance()
            } else {
              SessionManager.showToast(strings.cardStatusUnavailable())
            }
          } else navigator.push(AuthScreen())
        },
      ))
      actionItems.add(ActionButtonItemData(
        icon = AppDrawables.isValidCard(),
        text = strings.enableCardTitle(),
        click = CardHomeActiveClickGate(strings, navigator, bottomSheetNavigator, viewModel),
      ))
      ActionButtonsSection(list = actionItems)
      AppSpacerV(height = 28.dp)
      AppDivider()
      AppSpacerV(height = 24.dp)
      TransactionSection(strings = strings, viewState = uiState, viewModel = viewModel)
    }
    if (showPromptDialog) {
      ShareView {
        showPromptDialog = false
      }
    }
    if (showLockDialog.value) {
      // If no card is selected, no dialog is drawn.
      val selectedCard: MyCardResp? = SessionManager.findSelectedCard()
      if (selectedCard != null) {
        // Captured once here and passed to the status change, so the confirm action matches what
        // the dialog displays.
        val isLock: Boolean = selectedCard.isLock()
        LockCardAlertDialog(
          isLock = isLock,
          cardMark = selectedCard.maskCardNumber,
          onConfirm = { DeleteCardAction(viewModel, selectedCard, isLock, showLockDialog, strings, 0).invoke() },
          onDismissRequest = { SetFlagAction(1, showLockDialog).invoke() },
        )
      }
    }
  }
}
