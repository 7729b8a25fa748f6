package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.ant.pay.data.domains.user.User
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.LockCardAlertDialog
import com.ant.pay.presentation.ui.widgets.ShareView
import com.ant.pay.presentation.ui.widgets.TopSection
import com.ant.pay.presentation.viewmodel.CardState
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
  val user: User? by SessionManager.currentUser.collectAsState()
  // Restarts whenever the session user changes. With no user, the error intent is sent instead of
  // fetching cards.
  LaunchedEffect(
    user
  ) {
    if (user == null) {
      viewModel.intent(CardIntent.FetchCardsError)
    } else {
      viewModel.intent(CardIntent.FetchCards)
    }
  }
  // Keyed on Unit, so one collector runs while this composable stays in composition and is
  // cancelled when it leaves. Side effects other than these two are ignored here.
  LaunchedEffect(Unit) {
    viewModel.sideEffect.collect { effect ->
      when (effect) {
        is CardSideEffect.OpenBottomSheet -> bottomSheetNavigator.show(effect.screen)
        is CardSideEffect.OpenRegeDialog -> navigator.push(CardRegisterScreen())
        else -> {}
      }
    }
  }
  val uiState: CardState? by viewModel.uiStateAlias.collectAsState()
  val cards: List<MyCardResp>? by SessionManager.myCards.collectAsState()
  val selectedCardId: String? by SessionManager.selectedCardId.collectAsState()
  // Also runs on first composition, even when no card is selected, so counts and summary are
  // always refreshed for the current selection.
  LaunchedEffect(
    selectedCardId
  ) {
    viewModel.intent(CardIntent.ObservePendingCount)
    viewModel.intent(CardIntent.FetchPaymentOrderCount)
    viewModel.intent(CardIntent.FetchSummary(null))
  }
  var showLockDialog: Boolean by remember {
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
        onRefresh = {
          showPromptDialog = true
        },
      )
      AppSpacerV(height = 12.dp)
      CardBalanceSection(
        cards = cards,
        selectedCardId = selectedCardId,
        uiState = null,
        onAddCard = {
          viewModel.navigateAuth { navigator.push(CardRegisterScreen()) }
        },
        onSelectCard = {
          bottomSheetNavigator.show(CardChooseScreen())
        },
        onViewBill = {
        },
        onCompletePayment = {
        },
      )
      AppSpacerV(height = 24.dp)
      // In the English locale, this action and the gift and enable-card actions open
      // LoginQrCodeScreen directly, without going through navigateAuth.
      val onItemClick: () -> Unit = {
        if (strings.isEn()) {
          navigator.push(LoginQrCodeScreen())
        } else {
          viewModel.navigateAuth { navigator.push(QrScanScreen()) }
        }
      }
      val onSendGift: () -> Unit = {
        if (strings.isEn()) {
          navigator.push(LoginQrCodeScreen())
        } else {
          viewModel.navigateAuth { navigator.push(GiftSendScreen()) }
        }
      }
      // Mutable because the lock action is added only when a card qualifies. The final order is
      // scan, gift, lock if present, then enable.
      val actionItems: MutableList<ActionButtonItemData> = mutableListOf<ActionButtonItemData>(
        ActionButtonItemData(
          icon = AppDrawables.scanIcon.value,
          label = strings.scanTitle(),
          onClick = onItemClick,
        ),
        ActionButtonItemData(
          icon = AppDrawables.giftIcon.value,
          label = strings.sendGiftTitle(),
          onClick = onSendGift,
        ),
      )

      val selectedCard: MyCardResp? = SessionManager.findSelectedCard()
      // The lock action appears only for a selected card that is not isNone(). Its label follows
      // that card's current lock state.
      if (selectedCard != null && !selectedCard.isNone()) {
        actionItems.add(ActionButtonItemData(
          icon = AppDrawables.lockIcon.value,
          label = if (selectedCard.isLock()) strings.unlockCardTitle() else strings.lockCardTitle(),
          onClick = {
            viewModel.intent(CardIntent.RefreshSelectedCard(onSuccess = { card ->
              if (card != null && !card.isNone()) {
                if (card.isLock()) viewModel.lockCard(card, showPromptDialog =  {
                  showLockDialog = true
                }) else viewModel.deleteCard(card,
                    strings,
                    showPromptDialog =  {
                  showLockDialog = true
                }, onSuccess = { navigator.goBackToRoot() })
              } else Unit
            }))
          },
        ))
      }
      actionItems.add(ActionButtonItemData(
        icon = AppDrawables.isValidCard(),
        label = strings.enableCardTitle(),
        onClick = {
          if (strings.isEn()) {
            navigator.push(LoginQrCodeScreen())
          } else {
            viewModel.navigateAuth { navigator.push(CardEnableScreen()) }
          }
        },
      ))
      ActionButtonsSection(actions = actionItems)
      AppSpacerV(height = 28.dp)
      AppDivider()
      AppSpacerV(height = 24.dp)
      TransactionSection(transactions = null, uiState = uiState, viewModel = viewModel)
    }
    if (showPromptDialog) {
      ShareView {
        showPromptDialog = false
      }
    }
    if (showLockDialog) {
      // If no card is selected, no dialog is drawn.
      val selectedCard: MyCardResp? = SessionManager.findSelectedCard()
      if (selectedCard != null) {
        // Captured once here and passed to LockCard, so the confirm action matches what the dialog
        // displays.
        val isLock: Boolean = selectedCard.isLock()
        LockCardAlertDialog(
          isLock = isLock,
          cardMark = selectedCard.maskCardNumber,
          onConfirm = {
            viewModel.intent(cmd = CardIntent.LockCard(selectedCard, isLock, strings, onSuccess = {
              showLockDialog = false
            }))
          },
          onDismissRequest = {
            showLockDialog = false
          },
          null,
        )
      }
    }
  }
}
