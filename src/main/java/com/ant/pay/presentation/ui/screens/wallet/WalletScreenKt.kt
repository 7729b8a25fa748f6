/*
 * Builds the wallet screen: a top section, a two-tab switcher and a horizontal pager whose first
 * page shows the total balance, deposit and withdraw buttons and a pull-to-refresh list of
 * balances, and whose other page shows a currency exchange form. WalletContent is the entry point.
 * It collects the view model's uiState and the session user, starts the initial fetches in
 * LaunchedEffects, and keeps the pager and the state's selectedTab in step. The exchange form is
 * stateless: every edit, token pick, swap or submit goes back to WalletViewModel, and the swap
 * helper recomputes the opposite amount from the selected rate. Balance visibility and the current
 * user come from SessionManager's shared flows, which several composables here read at once.
 */
@file:JvmName("WalletScreenKt")

package com.ant.pay.presentation.ui.screens.wallet

import com.ant.pay.presentation.ui.screens.card.home.InitialValueFactory
import com.ant.pay.presentation.ui.bottomsheet.NavigationAction
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import coil3.compose.AsyncImage
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangePair
import androidx.compose.ui.text.TextRange
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionScreen
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen
import com.ant.pay.utils.BalanceFormatter
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.bottomsheet.ExchangeRateSheets
import com.ant.pay.presentation.ui.widgets.TopSection
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.WalletViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.painterResource
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * The click flips a local flag, which animates the icon between 0 and 180 degrees over 300 ms. Two
 * clicks bring it back to 0, so the angle shows only whether the click count is odd or even, not
 * the view model's pair order. Because it is centred in the caller's BoxScope, it sits over the
 * gap between the two stacked input cards.
 */
@Composable
fun BoxScope.ExchangeButton(onClick: () -> Unit) {
    // Remembered per composition, so the angle survives recomposition but resets to 0 if the
    // button leaves composition.
    var rotationState by remember { mutableStateOf(false) }
    val rotation by animateFloatAsState(
        targetValue = if (rotationState) 180f else 0f,
        animationSpec = tween(300),
        label = "rotation"
    )

    Box(
        modifier = Modifier
            .size(36.dp)
            .align(Alignment.Center)
            .background(AppTheme.colors.error, CircleShape)
            .clip(CircleShape)
            .clipToBounds()
            .clickable {
                rotationState = !rotationState
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(AppDrawables.exchange),
            contentDescription = "Exchange",
            modifier = Modifier
                .size(24.dp)
                .rotate(rotation),
            tint = AppTheme.colors.surface
        )
    }
}

/**
 * Receives walletState as a parameter instead of collecting it, so every lambda below captures the
 * snapshot from this composition. The navigators and the keyboard controller default to
 * CompositionLocals, and the controller may be null, which is why calls on it are null-safe.
 */
@Composable
fun ExchangeTabContent(
    strings: AppStrings,
    viewModel: WalletViewModel,
    walletState: WalletViewState,
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
    navigator: Navigator = LocalRootNavigator.current,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box lets ExchangeButton overlap the column of cards; the button aligns itself to Center,
        // so it lands between the From and To cards.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The From card sends edits straight to onAmountChanged. Max writes fromBalance
                // through Double.toString, so a balance of 100.0 becomes the text "100.0", with
                // the default selection at position 0.
                TokenInputSection(
                    label = strings.fromLabel,
                    pair = walletState.fromToken,
                    amount = walletState.fromAmount,
                    balance = walletState.fromBalance,
                    onTokenClick = {
                        ExchangeSelectAction(
                            keyboardController,
                            bottomSheetNavigator,
                            walletState,
                            viewModel,
                            0,
                        ).invoke()
                    },
                    onAmountChange = { newValue -> viewModel.onAmountChanged(newValue) },
                    onMaxFromAmountClick = { viewModel.onAmountChanged(TextFieldValue(walletState.fromBalance.toString())) }
                )

                // Copied into a local so the null check below smart-casts it for use inside the
                // firstOrNull lambda.
                val toToken = walletState.toToken
                // Available balance of the target currency, 0 when it is not held
                val toBalance = if (walletState.walletBalances.isNotEmpty() && toToken != null) {
                    // The first balance whose currency matches wins. For example, with balances
                    // USDT 5.0 and BTC 0.1 and a target of BTC the result is 0.1, and a target
                    // that is not held gives 0.0.
                    walletState.walletBalances.firstOrNull { it.currency == toToken.currency }?.availableBalance ?: 0.0
                } else {
                    0.0
                }

                // The To card differs from the From card: its edits go through
                // WalletAmountHandler(viewModel, 0) instead of onAmountChanged, its token tap
                // passes 1 instead of 0 to ExchangeSelectAction, and its Max link does nothing.
                TokenInputSection(
                    label = strings.toLabel,
                    pair = walletState.toToken,
                    amount = walletState.toAmount,
                    balance = toBalance,
                    onTokenClick = {
                        ExchangeSelectAction(
                            keyboardController,
                            bottomSheetNavigator,
                            walletState,
                            viewModel,
                            1,
                        ).invoke()
                    },
                    onAmountChange = { newValue -> WalletAmountHandler(viewModel, 0)(newValue) },
                    onMaxFromAmountClick = {}
                )
            }
            // Hides the keyboard first, then swaps using the walletState snapshot captured in this
            // composition.
            ExchangeButton(onClick = {
                keyboardController?.hide()
                viewModel.swapExchangePair(walletState)
            })
        }
        AppSpacerV(12.dp)

        // Shown only when a rate is selected; fromCurrency USDT, rate 7.1 and toCurrency CNY
        // render "1 USDT = 7.1 CNY". The 28 dp spacer sits inside the let, so without a rate the
        // gap disappears too.
        walletState.selectExchangeRate?.let { rate ->
            Text(
                text = "1 ${rate.fromCurrency} = ${rate.rate} ${rate.toCurrency}",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = appTextR1().copy(fontSize = 14.sp),
            )
            AppSpacerV(28.dp)
        }

        // The button needs both amount texts to be non-empty and the three nullable fields to be
        // set. The submitExchange extension relies on that, because it unwraps those three fields
        // with !!. Only emptiness is tested here, not whether the text parses as a number.
        val enabled = walletState.fromAmount.text.isNotEmpty()
            && walletState.toAmount.text.isNotEmpty()
            && walletState.fromToken != null
            && walletState.toToken != null
            && walletState.selectExchangeRate != null

        AppButton(
            enabled = enabled,
            onClick = {
                viewModel.submitExchange(strings, walletState)
            },
        ) {
            Text(strings.confirm())
        }
        AppSpacerV(24.dp)
        // The records link reads login state at click time through handleRateActionWithNavigator,
        // on the root navigator.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable {
                handleRateActionWithNavigator(navigator)
            },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = strings.exchangeRecords,
                style = appTextR1().copy(fontSize = 14.sp),
            )
            Icon(
                painter = painterResource(AppDrawables.arrowRight),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.primary
            )
        }
    }
}

/**
 * A stateless card. It shows exactly the amount it is given and forwards every edit to
 * onAmountChange, so the text changes only if the caller feeds the new value back. A null pair
 * shows "-" as the currency, and tapping it still calls onTokenClick.
 */
@Composable
fun TokenInputSection(
    strings: AppStrings = LocalAppStrings.current,
    label: String,
    pair: WalletExchangePair?,
    amount: TextFieldValue,
    balance: Double,
    onTokenClick: () -> Unit,
    onAmountChange: (TextFieldValue) -> Unit,
    onMaxFromAmountClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface,
        ),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = label,
                    style = appTextR1(),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = pair?.currency ?: "-",
                        modifier = Modifier.clickable { onTokenClick() },
                        style = appTextM1(),
                    )

                    // KeyboardType.Number only chooses the soft keyboard layout; it does not
                    // filter characters, so pasted or typed text reaches onAmountChange unchanged.
                    BasicTextField(
                        value = amount,
                        onValueChange = onAmountChange,
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Medium,
                            color = AppTheme.colors.primary,
                            textAlign = TextAlign.End,
                        ),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),

                        decorationBox = { innerTextField ->
                            if (amount.text.isEmpty()) {
                                // The "0.00" placeholder is drawn at half alpha only while the
                                // text is empty. innerTextField is still called after it, so the
                                // editable field and its cursor stay present.
                                Text(
                                    text = "0.00",
                                    modifier = Modifier.fillMaxWidth(),
                                    style = TextStyle(
                                        fontSize = 24.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.End,
                                        color = AppTheme.colors.primary.copy(alpha = 0.5f)
                                    )
                                )
                            }
                            innerTextField()
                        }
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses Double.toString, unlike the asset list's BalanceFormatter, so 0.0 shows as
                // "0.0" and 12000000.0 shows as "1.2E7".
                Text(
                    modifier = Modifier.weight(1f),
                    text = "${strings.balance} $balance",
                    style = appTextR1(),
                )
                Text(
                    modifier = Modifier.clickable { onMaxFromAmountClick() },
                    text = strings.max,
                    style = appTextR1(),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Two buttons of equal width and 40 dp height. Deposit runs WalletNavigateAction with 0 and
 * Withdraw with 1, each with the same view model and navigator.
 */
@Composable
fun WalletActionButtons(viewModel: WalletViewModel, strings: AppStrings, navigator: Navigator) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Button(
            onClick = {
                WalletNavigateAction(viewModel, navigator, 0).invoke()
            },
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.surface)
        ) {
            Text(strings.deposit)
        }
        Button(
            onClick = {
                WalletNavigateAction(viewModel, navigator, 1).invoke()
            },
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.surface)
        ) {
            Text(strings.withdraw)
        }
    }
}

/**
 * The pull indicator follows walletState.isRefreshing, so it stays visible until the view model
 * clears that flag. A pull gesture runs WalletRefreshAction(viewModel, 0). The navigator defaults
 * to the root navigator and is handed to every balance row.
 */
@Composable
fun WalletAssetsList(
    viewModel: WalletViewModel,
    walletState: WalletViewState,
    strings: AppStrings,
    navigator: Navigator = LocalRootNavigator.current
) {
    val pullRefreshState = rememberPullRefreshState(walletState.isRefreshing, { WalletRefreshAction(viewModel, 0).invoke() })
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppDivider(padding = PaddingValues(horizontal = 16.dp))
        AppSpacerV(16.dp)
        Text(
            text = strings.assetsTitle,
            modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
            style = appTextM1().copy(fontSize = 16.sp),
        )
        // The lazy list fills the refresh layout, so only the list area responds to the pull
        // gesture, not the title above it.
        PullRefreshLayout(pullRefreshState, walletState.isRefreshing) {
            WalletBalanceItems(walletState.walletBalances, navigator)
        }
    }
}

/**
 * Entry composable for the screen. The view model comes from Voyager's Koin screen-model scope of
 * the given WalletScreen, so WalletTabContent, which receives it explicitly, shares the same
 * instance. Every LaunchedEffect below restarts only when its key changes.
 */
@Composable
fun WalletContent(
    self: WalletScreen,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: WalletViewModel = self.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
) {
    // The page count comes from InitialValueFactory(1). The content lambda below renders page 0 as
    // the wallet tab and any other page as the exchange tab.
    val pagerState = rememberPagerState(pageCount = InitialValueFactory(1))
    // The State holder is kept separately from the delegated value so collectWalletEvents can read
    // the latest state later, rather than a value fixed at launch.
    val walletStateHolder = viewModel.uiState.collectAsState()
    val walletState by walletStateHolder
    val user by SessionManager.currentUser.collectAsState()
    var rateOpen by remember { mutableStateOf(false) }

    // Fetches exchange pairs each time the user changes to a non-null value; a null user skips the
    // fetch.
    LaunchedEffect(user) {
        if (user != null) viewModel.fetchExchangePairs()
    }

    // Moves the pager without animation whenever selectedTab changes. For example, selectedTab 1
    // jumps to page 1, which in turn fires the currentPage effect below with 1.
    LaunchedEffect(walletState.selectedTab) {
        pagerState.scrollToPage(walletState.selectedTab)
    }

    // Every settled page change, whether from a swipe or from the scroll above, is passed to
    // WalletAmountHandler(viewModel, 1), the same call the tab row makes.
    LaunchedEffect(pagerState.currentPage) {
        WalletAmountHandler(viewModel, 1)(pagerState.currentPage)
    }
    // Requests balances with true once when this content enters composition. It runs independently
    // of the effect below.
    LaunchedEffect(Unit) {
        viewModel.fetchWalletBalances(true)
    }
    // Collects one-off view model events for as long as this composition lives, with both
    // navigators available for the navigation they trigger.
    LaunchedEffect(Unit) {
        collectWalletEvents(viewModel, bottomSheetNavigator, navigator, walletStateHolder)
    }

    Box {
        Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
            // A tap opens the sheet and requests rates at the same moment. The sheet first shows
            // whatever walletExchangeRates already holds, then recomposes as the fetch updates
            // state.
            TopSection { rateOpen = true; viewModel.fetchExchangeRates() }
            // The highlight follows the pager's currentPage, not selectedTab, so a swipe updates
            // the tab row immediately.
            WalletTabNavigation(
                selectedTabIndex = pagerState.currentPage,
                onTabSelected = { selectedTabIndex ->
                    WalletAmountHandler(viewModel, 1)(selectedTabIndex)
                },
                strings = strings
            )

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { page ->
                when (page) {
                    // The wallet page collects uiState itself, while the exchange page gets the
                    // walletState snapshot collected here.
                    0 -> WalletTabContent(self, strings, viewModel)
                    else -> ExchangeTabContent(strings, viewModel, walletState)
                }
            }
        }
        // rateOpen is local UI state; only the sheet's onDismiss clears it.
        if (rateOpen) {
            ExchangeRateSheets(
                walletState.walletExchangeRates,
                strings,
                onDismiss = { rateOpen = false }
            )
        }
    }
}

/**
 * The header shows the total balance with an eye toggle, followed by the action buttons and the
 * asset list. A hidden balance always shows "******"; a visible but empty totalBalance shows "-".
 */
@Composable
fun WalletTabContent(
    self: WalletScreen,
    strings: AppStrings,
    viewModel: WalletViewModel = self.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current
) {
    val walletState by viewModel.uiState.collectAsState()
    val balanceVisible by SessionManager.isBalanceVisible.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = strings.totalBalance,
                    style = appTextR2().copy(fontSize = 12.sp),
                )
                AppSpacerH(4.dp)

                // Toggles SessionManager's shared flag. WalletBalanceItems collects the same flow,
                // so one tap masks or reveals the header and every asset row together.
                Icon(
                    painter = painterResource(AppDrawables.eye),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp).clickable { SessionManager.toggleBalanceVisibility() },
                    tint = AppTheme.colors.error
                )
            }
            AppSpacerV(4.dp)
            Text(
                text = if (balanceVisible) walletState.totalBalance.ifEmpty { "-" } else "******",
                style = appTextM1().copy(fontSize = 28.sp),
            )
        }

        WalletActionButtons(viewModel, strings, navigator)
        WalletAssetsList(viewModel, walletState, strings)
    }
}

/**
 * Two fixed tabs with indexes 0 and 1. The selected one gets the surface colour and black text,
 * the other the secondary colour and semi-transparent dark text. An index other than 0 or 1
 * highlights neither.
 */
@Composable
fun WalletTabNavigation(
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    strings: AppStrings
) {
    // Padding is applied before background and border, so both are drawn inside the 16 dp outer
    // margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(AppTheme.colors.secondary, RoundedCornerShape(4.dp))
            .border(
                width = 0.5.dp,
                color = Color(0x80141414),
                shape = RoundedCornerShape(4.dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(36.dp)
                .background(
                    if (selectedTabIndex == 0) AppTheme.colors.surface else AppTheme.colors.secondary,
                    RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .clickable { onTabSelected(0) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = strings.walletTab,
                style = appTextR2().copy(
                    color = if (selectedTabIndex == 0) Color.Black else Color(0x80141414),
                    fontSize = 12.sp
                ),
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(36.dp)
                .background(
                    if (selectedTabIndex == 1) AppTheme.colors.surface else AppTheme.colors.secondary,
                    RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .clickable { onTabSelected(1) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = strings.exchangeTab,
                style = appTextR2().copy(
                    color = if (selectedTabIndex == 1) Color.Black else Color(0x80141414),
                    fontSize = 12.sp
                ),
            )
        }
    }
}

/**
 * Rows are not keyed, so items keep their identity by position. Each row's click handler is the
 * NavigationAction built for that balance with 3.
 */
@Composable
fun WalletBalanceItems(balances: List<WalletBalance>, navigator: Navigator) {
    val balanceVisible by SessionManager.isBalanceVisible.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(balances) { balance ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = NavigationAction(navigator, balance, 3))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(model = balance.icon, contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape))
                AppSpacerH(8.dp)
                Text(balance.currency, modifier = Modifier.weight(1f), style = appTextM1().copy(fontSize = 16.sp))
                Column(horizontalAlignment = Alignment.End) {
                    // Visible shows the available balance through BalanceFormatter and the
                    // secondary line from getShowValue; hidden masks both lines.
                    Text(if (balanceVisible) BalanceFormatter.format(balance.availableBalance) else "******", style = appTextM1().copy(fontSize = 16.sp))
                    Text(if (balanceVisible) balance.getShowValue() else "******", style = appTextR2().copy(fontSize = 12.sp))
                }
            }
        }
    }
}

/**
 * Takes both tokens from the caller's snapshot, then selects the old to-token as the new
 * from-token and the old from-token as the new to-token. A null side is simply not reassigned. It
 * then re-reads uiState, so the rate checks compare against the state the two selection calls
 * leave. A non-empty fromAmount takes priority over toAmount.
 */
fun WalletViewModel.swapExchangePair(value: WalletViewState) {
    val vm = this
    val fromToken = value.fromToken
    val toToken = value.toToken
    if (toToken != null) vm.onFromTokenSelected(toToken)
    if (fromToken != null) vm.onToTokenSelected(fromToken)
    val walletState = vm.uiState
    if (walletState.value.fromAmount.text.isNotEmpty()) {
        val rate = walletState.value.selectExchangeRate
        if (rate != null && rate.fromCurrency == walletState.value.fromToken?.currency) {
            // Unparsable text returns early, after the token swap has already been applied, so the
            // amounts stay as they were.
            val amount = walletState.value.fromAmount.text.toDoubleOrNull() ?: return
            // Multiplies by the rate and places the cursor at the end. A rate of 7.0 with "2"
            // gives "14.0", and Double.toString can expose float noise: 0.1 × 3 gives
            // "0.30000000000000004".
            vm.setState(TextFieldStateUpdater((rate.rate * amount).toString().let { TextFieldValue(it, TextRange(it.length)) }, 19))
        }
    } else if (walletState.value.toAmount.text.isNotEmpty()) {
        val rate = walletState.value.selectExchangeRate
        if (rate != null && rate.toCurrency == walletState.value.toToken?.currency) {
            val amount = walletState.value.toAmount.text.toDoubleOrNull() ?: return
            // The reverse case divides instead: toAmount "14" with rate 7.0 gives "2.0". It runs
            // only when the rate's toCurrency matches the new to-token.
            vm.setState(TextFieldStateUpdater((amount / rate.rate).toString().let { TextFieldValue(it, TextRange(it.length)) }, 20))
        }
    }
}

/**
 * Unpacks the snapshot into the overload that takes the separate fields, passing both amounts as
 * raw text. The !! calls throw NullPointerException if fromToken, toToken or selectExchangeRate is
 * null, which the exchange form's enabled check rules out for its own button.
 */
fun WalletViewModel.submitExchange(appStrings: AppStrings, uiState: WalletViewState) {
    val viewModel = this
    viewModel.submitExchange(
        appStrings,
        uiState.fromAmount.text,
        uiState.toAmount.text,
        uiState.fromToken!!,
        uiState.toToken!!,
        uiState.selectExchangeRate!!,
    )
}
/**
 * Reads the current user once, at call time. A logged-in user gets the exchange records screen
 * pushed; otherwise the auth screen is pushed on the same navigator, and nothing reopens the
 * records screen afterwards.
 */
fun handleRateActionWithNavigator(navigator: Navigator) {
    if (SessionManager.currentUser.value != null) {
        navigator.push(ExchangeTransactionScreen())
    } else {
        navigator.push(AuthScreen())
    }
}
