/*
 * Renders the card recharge and withdraw screen and wires it to CardRechargeViewModel.
 * CardRechargeContent collects the view model's state and starts independent effects: one-time
 * loads, a balance poll every two seconds, and collection of shared events. It then lays out the
 * card face, the tab row, a pager and the paged transaction list. The selected tab lives in view
 * model state, and two effects keep it and the pager's current page in step. Each form lets the
 * user press confirm once the amount is non-empty, and sends the click through AmountValidator
 * with a mode number.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import com.ant.pay.presentation.ui.screens.card.home.InitialValueFactory
import com.ant.pay.presentation.ui.bottomsheet.NavigationAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField
import app.locale.LocalAppStrings
import com.ant.pay.data.domains.card.CardTransRecord
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelEventCollector
import com.ant.pay.presentation.ui.screens.card.home.CardBalanceLambda
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.BalanceFormatter
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource

/**
 * The tab is read through the State when the effect runs, so it uses the newest value; a newer
 * selectedTab cancels this effect and starts another scroll.
 */
private suspend fun animateToSelectedPage(
	pagerState: PagerState,
	rechargeState: State<CardRechargeViewState>,
) {
	pagerState.animateScrollToPage(rechargeState.value.selectedTab)
}

/**
 * The tab is stored first and the list refresh starts after it. Each page change therefore ends in
 * one list refresh: a swipe to page 1 sets selectedTab to 1, and a click on tab 1 scrolls the
 * pager, which moves currentPage and runs this as well.
 */
private suspend fun reportCurrentPage(
	viewModel: CardRechargeViewModel,
	pagerState: PagerState,
) {
	val page = pagerState.currentPage
	viewModel.setState { copy(selectedTab = page) }
	viewModel.refreshCardTransList()
}

/**
 * The three calls are made in this order within one coroutine: exchange rate, card product, then
 * the first transaction page.
 */
private suspend fun loadInitialData(viewModel: CardRechargeViewModel) {
	viewModel.loadWalletExchangeRate()
	viewModel.loadCardProductById()
	viewModel.refreshCardTransList()
}

// Refreshes the balances every two seconds while the effect is active.
private suspend fun pollCardBalance(viewModel: CardRechargeViewModel) {
	// The loop has no exit of its own and ends only when the effect's coroutine is cancelled, for
	// example at delay. Because the delay starts after both loads, one cycle lasts two seconds
	// plus the load time.
	while (true) {
		viewModel.loadWalletBalances()
		viewModel.refreshCardBalance()
		delay(2_000)
	}
}

private suspend fun collectCardCancelEvents(
	viewModel: CardRechargeViewModel,
	rootNavigator: Navigator,
	strings: AppStrings,
) {
	// This suspends for as long as the effect lives. The collector captures the navigator and
	// strings from when the effect started, so later changes to them are not picked up.
	viewModel.sharedEvents.collect(CardCancelEventCollector(1, rootNavigator, strings))
}

private suspend fun loadMoreTransactions(viewModel: CardRechargeViewModel) {
	viewModel.loadMoreCardTransList()
}

/**
 * Recharge (wallet to card) and withdraw (card to wallet) for the selected card: its face, the two
 * tabs with their pager pages, and the card's transactions of the selected kind.
 */
@Composable
fun CardRechargeContent(
	screen: CardRechargeScreen,
	viewModel: CardRechargeViewModel = screen.koinScreenModel(),
	strings: AppStrings = LocalAppStrings.current,
	navigator: Navigator = LocalRootNavigator.current,
) {
	// The view model's state is kept as a State rather than a plain value, so that helpers such as
	// animateToSelectedPage read the value current when they run.
	val state = viewModel.uiState.collectAsState()
	val pagerState = rememberPagerState(pageCount = InitialValueFactory(1))
	// All three effects are keyed on Unit, so each starts once while this content is composed and
	// is cancelled when it leaves. They run concurrently, with no order between the loads, the
	// poll and the event collection.
	LaunchedEffect(Unit) { loadInitialData(viewModel) }
	LaunchedEffect(Unit) { pollCardBalance(viewModel) }
	LaunchedEffect(Unit) { collectCardCancelEvents(viewModel, navigator, strings) }
	// A tab click moves the pager, and a swipe reports the new page back.
	LaunchedEffect(state.value.selectedTab) { animateToSelectedPage(pagerState, state) }
	// The effect is keyed on currentPage, so it runs on the first composition and again for every
	// page the pager settles on or passes while animating.
	LaunchedEffect(pagerState.currentPage) { reportCurrentPage(viewModel, pagerState) }
	Column(
		modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		TopBar(strings.rechargeTitle())
		// The state is read once per recomposition, so every section below draws from the same
		// snapshot.
		val value = state.value
		// A pull refreshes only the transaction list; the balances come from the poll. The
		// indicator follows isRefreshing from the state.
		PullRefreshLayout(
			state = rememberPullRefreshState(value.isRefreshing, { viewModel.refreshCardTransList() }),
			refreshing = value.isRefreshing,
			modifier = Modifier.weight(1f)
		) {
			LazyColumn(modifier = Modifier.fillMaxSize()) {
				item { CardBalanceSection(strings, value) }
				// remember(viewModel) keeps one handler instance across recompositions until the
				// view model changes, so TabSection gets a stable callback.
				item { TabSection(value.selectedTab, remember(viewModel) { CardRechargeViewSnapshotHandler(viewModel) }, strings) }
				item {
					HorizontalPager(state = pagerState) { page ->
						RechargeContentLambda(viewModel, state, strings, 0).invoke(this, page)
					}
				}
				item {
					Text(
						text = strings.transactionsTitle(),
						modifier = Modifier.padding(16.dp),
						style = appTextM1().copy(fontSize = 16.sp)
					)
				}
				// The rows have no keys and are addressed by index. Every element of cardTransList
				// must be a CardTransRecord, or the cast throws.
				items(value.cardTransList.size) { index ->
					val record = value.cardTransList[index] as CardTransRecord
					CardTransactionItem(record, NavigationAction(navigator, record, 1))
				}
				// The last row loads the next page when it comes into view.
				if (value.hasLoadMore) {
					// One load starts each time this row enters composition, and none while it
					// stays composed. Once hasLoadMore turns false, the row and its trigger are
					// gone.
					item { LaunchedEffect(Unit) { loadMoreTransactions(viewModel) } }
				}
			}
		}
	}
}

// Face of the selected card with its refreshed balance and the balance-visibility eye.
@Composable
fun CardBalanceSection(strings: AppStrings, state: CardRechargeViewState) {
	// With no selected card in the session, nothing is drawn for this section.
	val card = SessionManager.findSelectedCard() ?: return
	// Balance visibility is read from the session, not from this screen's state, so the eye's
	// choice is the session's value.
	val balanceVisible = SessionManager.isBalanceVisible.collectAsState()
	Card(
		modifier = Modifier.fillMaxWidth().height(193.dp).padding(horizontal = 16.dp, vertical = 8.dp),
		shape = RoundedCornerShape(12.dp),
		elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
	) {
		Box(modifier = Modifier.fillMaxSize()) {
			Image(
				painter = painterResource(card.cardBg),
				contentDescription = "master_bg_card",
				modifier = Modifier.fillMaxSize(),
				contentScale = ContentScale.Crop,
			)
			Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
				Row(verticalAlignment = Alignment.CenterVertically) {
					Text(text = strings.balanceLabel, style = appTextR3().copy(fontSize = 12.sp))
					IconButton(
						onClick = InitialValueFactory<Unit>(2),
						modifier = Modifier.size(24.dp),
					) { CardBalanceLambda(balanceVisible) }
				}
				AppSpacerV(4.dp)
				// A refreshed balance, when present, takes priority over the one held on the card.
				val refreshed = state.cardBalance
				// The branches are taken in order: hidden shows six asterisks even when a
				// refreshed balance exists. Visible with a cardBalance shows "$" and the formatted
				// balance. Visible without one falls back to the card's own showCardBalance().
				val balance = when {
					!balanceVisible.value -> "******"
					refreshed != null -> "$" + BalanceFormatter.format(refreshed.balance)
					else -> card.showCardBalance()
				}
				Text(
					text = balance,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = appTextM1().copy(color = Color.White, fontSize = 26.sp),
				)
				AppSpacerV(12.dp)
				// The masked card number stays visible even when the balance is hidden.
				Text(text = card.maskCardNumber, style = appTextR1().copy(color = Color.White, fontSize = 12.sp))
			}
		}
	}
}

@Composable
fun TabSection(selectedTab: Int, onTabSelected: (Int) -> Unit, strings: AppStrings) {
	Row(
		modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(24.dp)
	) {
		// Tab 0 is recharge and tab 1 is withdraw. Selection compares against the same selectedTab
		// that the pager follows, and a new TabSelector is built on every click.
		TabLabel(strings.rechargeTitle(), selectedTab == 0) { TabSelector(onTabSelected, 0).invoke() }
		TabLabel(strings.withdraw, selectedTab == 1) { TabSelector(onTabSelected, 1).invoke() }
	}
}

// Each tab takes half of the row, its underline the width of the half.
@Composable
private fun RowScope.TabLabel(text: String, selected: Boolean, onClick: () -> Unit) {
	Column(modifier = Modifier.weight(1f).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
		Text(
			text = text,
			style = appTextM1().copy(fontSize = 16.sp, color = if (selected) ColorPalette.PrimaryOrange else AppTheme.colors.onBackground)
		)
		AppSpacerV(4.dp)
		// Only the selected tab draws the 2dp underline, so the unselected tab is that much
		// shorter.
		if (selected) AppDivider(height = 2.dp, color = ColorPalette.PrimaryOrange)
	}
}

@Composable
fun RechargeTabContent(
	viewModel: CardRechargeViewModel,
	state: CardRechargeViewState,
	amount: TextFieldValue,
	onAmountChange: (TextFieldValue) -> Unit,
	message: String,
	onMessage: (String) -> Unit,
	onConfirm: () -> Any?,
	strings: AppStrings,
) {
	// Confirm becomes enabled as soon as the amount text is non-empty. The amount is checked only
	// on click, by an AmountValidator that is handed onMessage and onConfirm.
	Column(
		modifier = Modifier.fillMaxWidth().padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp)
	) {
		AvailableBalanceSection(state, true, strings)
		AmountInputSection(true, viewModel, state, amount, onAmountChange, message, strings)
		RechargeTransactionDetailsSection(strings, state)
		RechargeNoteSection(strings)
		// Mode 1 checks a recharge against the wallet balances.
		ConfirmButton(amount.text.isNotEmpty(), { AmountValidator(state, onMessage, strings, onConfirm, 1).invoke() }, strings)
	}
}

@Composable
fun WithdrawTabContent(
	viewModel: CardRechargeViewModel,
	state: CardRechargeViewState,
	amount: TextFieldValue,
	onAmountChange: (TextFieldValue) -> Unit,
	message: String,
	onMessage: (String) -> Unit,
	onConfirm: () -> Any?,
	strings: AppStrings,
) {
	Column(
		modifier = Modifier.fillMaxWidth().padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp)
	) {
		AvailableBalanceSection(state, false, strings)
		AmountInputSection(false, viewModel, state, amount, onAmountChange, message, strings)
		WithdrawTransactionDetailsSection(strings, state)
		// Mode 0 checks a withdrawal against the card balance.
		ConfirmButton(amount.text.isNotEmpty(), { AmountValidator(state, onMessage, strings, onConfirm, 0).invoke() }, strings)
	}
}

// The amount field with the max action and the fixed USD unit; the error shows under it.
@Composable
fun AmountInputSection(
	recharge: Boolean,
	viewModel: CardRechargeViewModel,
	state: CardRechargeViewState,
	amount: TextFieldValue,
	onAmountChange: (TextFieldValue) -> Unit,
	message: String,
	strings: AppStrings,
) {
	// The same trailing row is passed to both the title and content slots of the input field, each
	// aligned to the end.
	val trailing: @Composable () -> Unit = {
		Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
			RowLabelContent(recharge, state, viewModel, onAmountChange, strings)
		}
	}
	LabelShowErrorMessageInputField(
		strings.amountLabel,
		if (recharge) strings.rechargeHint() else strings.withdrawAmountPlaceholder(),
		amount,
		onAmountChange,
		message,
		title = { Box(Modifier.align(Alignment.CenterEnd)) { trailing() } },
		content = { Box(Modifier.align(Alignment.CenterEnd)) { trailing() } },
		keyboardType = KeyboardType.Decimal
	)
}

@Composable
fun AvailableBalanceSection(state: CardRechargeViewState, recharge: Boolean, strings: AppStrings) {
	Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
		Text(strings.availableBalanceLabel(), style = appTextR3().copy(fontSize = 12.sp))
		// A recharge is paid from the wallet's USD and USDT; a withdrawal from the card balance.
		if (recharge) {
			Text("${BalanceFormatter.format(state.getUsdBalance())} USD", style = appTextR1().copy(fontSize = 14.sp))
			Text("${BalanceFormatter.format(state.getUsdtBalance())} USDT", style = appTextR1().copy(fontSize = 14.sp))
		} else {
			// A missing card balance is shown as 0 USD.
			Text("${BalanceFormatter.format(state.cardBalance?.balance ?: 0.0)} USD", style = appTextR1().copy(fontSize = 14.sp))
		}
	}
}

@Composable
fun RechargeTransactionDetailsSection(strings: AppStrings, state: CardRechargeViewState) {
	Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
		// These amounts are strings from the state, shown without BalanceFormatter. An empty value
		// becomes "0", so "" shows "0 USD" and "12.5" shows "12.5 USD".
		TransactionDetailRow(strings.receiveLabel(), "${state.receiveAmount.ifEmpty { "0" }} USD", strings)
		TransactionDetailRow(strings.feeLabel(), "${state.feeAmount.ifEmpty { "0" }} USD", strings)
		TransactionDetailRow(strings.estimatedAmountLabel(), "${state.totalAmount.ifEmpty { "0" }} USD", strings)
	}
}

@Composable
fun WithdrawTransactionDetailsSection(strings: AppStrings, state: CardRechargeViewState) {
	// The fee is the rate on the amount plus the fixed part, as the withdraw check counts it.
	val amount = state.amount.text.toDoubleOrNull() ?: 0.0
	// This reads the amount held in the state, not the amount parameter of WithdrawTabContent.
	// Missing fee details count as a zero rate and zero fixed part.
	val fees = state.selectCardProduct?.feeDetails
	// For example, an amount of 100 with rate 0.01 and fixed 1 gives 100 × 0.01 + 1 = 2. An empty,
	// unparsable or non-positive amount gives 0, so the fixed part is not shown until the amount
	// is above zero.
	val fee = if (amount > 0) amount * (fees?.withdrawFeeRate ?: 0.0) + (fees?.withdrawFeeFixed ?: 0.0) else 0.0
	Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
		// The receive row shows the entered amount itself, with the fee listed separately rather
		// than taken off.
		TransactionDetailRow(strings.receiveLabel(), "${BalanceFormatter.format(amount)} USD", strings)
		TransactionDetailRow(strings.feeLabel(), "${BalanceFormatter.format(fee)} USD", strings)
	}
}

@Composable
fun RechargeNoteSection(strings: AppStrings) {
	Text(
		text = strings.rechargeHint(),
		modifier = Modifier.fillMaxWidth().background(Color(0x1AFF5F00), RoundedCornerShape(12.dp)).padding(8.dp),
		style = appTextR3().copy(fontSize = 12.sp, color = ColorPalette.PrimaryOrange)
	)
}

@Composable
fun ConfirmButton(enabled: Boolean, onClick: () -> Unit, strings: AppStrings) {
	AppButton(enabled = enabled, onClick = onClick) { ConfirmButtonLabel(strings) }
}

// A card transaction: kind and time on the left, amount and status on the right; a tap opens it.
@Composable
fun CardTransactionItem(record: CardTransRecord, onClick: () -> Unit) {
	// clickable comes before padding, so the whole padded row responds to a tap.
	Row(
		modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Column(modifier = Modifier.weight(1f)) {
			Text(record.typeDisplay, style = appTextM1().copy(fontSize = 15.sp))
			Text(record.createTime, style = appTextR3().copy(fontSize = 12.sp))
		}
		Column(horizontalAlignment = Alignment.End) {
			// The amount and currency are shown exactly as held by the record, without
			// BalanceFormatter.
			Text("${record.amount} ${record.currency}", style = appTextM1().copy(fontSize = 15.sp))
			Text(record.statusDisplay, style = appTextR3().copy(fontSize = 12.sp))
		}
	}
}
