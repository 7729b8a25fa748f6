/*
 * Builds the account ("mine") page in Compose: a fixed top bar, a scrolling column with the user
 * header, the account and menu cards and a logout row, plus overlaid share and logout dialogs.
 * MineContent is the entry point. It collects the session user and the view model's uiState,
 * starts effects through MineContentUserCheck and MineContentLoadInvite, and hands state down to
 * the sections. Most sections collect SessionManager flows themselves (currentUser, myCards,
 * selectedCardId, language), so each recomposes on its own when session data changes. Dialog flags
 * live in remembered MutableState owned by the composable that shows the dialog. The state
 * holders, not just their values, are passed to helpers that must read or clear them.
 */
@file:JvmName("MineScreenKt")

package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ant.pay.navigation.LocalRootNavigator
import androidx.compose.foundation.Image
import com.ant.pay.presentation.ui.navigation.tabs.card.CardTab
import com.ant.pay.theme.appTextB1
import com.ant.pay.theme.appTextR2
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.viewmodel.MineViewState
import com.ant.pay.presentation.viewmodel.MineViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.ui.widgets.CopyIcon
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.TopSection
import com.ant.pay.presentation.ui.widgets.PromptAlertDialog
import com.ant.pay.presentation.ui.widgets.ShareView
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import app.locale.AppStrings
import app.locale.LocalAppStrings
import app.icons.AppDrawables
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Stacks two full-width rounded cards 24dp apart: a tinted card with account info for the given
 * view state and user, and a surface-coloured shortcuts card. The root navigator goes to the info
 * card and the tab navigator to the shortcuts. Both navigators default to composition locals, so
 * callers normally pass only the view state.
 */
@Composable
fun AccountInfoSection(
    mineViewState: MineViewState,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
    tabNavigator: TabNavigator = LocalTabNavigator.current
) {
    // The State object is forwarded without reading its value, so this composable does not itself
    // read the user.
    val user = SessionManager.currentUser.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0x33FF5F00))
        ) {
            AccountInfoCardContent(navigator, strings, mineViewState, user)
        }
        AppSpacerV(24.dp)
        Card(
            modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface)
        ) {
            AccountShortcuts(tabNavigator, strings)
        }
    }
}

/**
 * Only the inner icon-and-label row is clickable, so taps on the outer padding or empty width do
 * nothing. MineContent uses onClick to open its logout confirmation rather than logging out
 * directly.
 */
@Composable
fun LogoutSection(strings: AppStrings = LocalAppStrings.current, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(AppDrawables.logout),
                contentDescription = "退出登录", modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.onSurfaceVariant
            )
            AppSpacerH(10.dp)
            Text(text = strings.logout, style = appTextR1().copy(fontSize = 14.sp))
        }
    }
}

/**
 * A full-width menu row. The title takes all leftover width via weight(1f), which pushes the
 * subtitle and arrow to the right edge. With the default empty subtitle an empty Text is still
 * laid out before the arrow.
 */
@Composable
fun MenuItem(icon: DrawableResource, title: String, subtitle: String = "", onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = title, modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.onSurface
        )
        AppSpacerH(10.dp)
        Text(text = title, modifier = Modifier.weight(1f), style = appTextR1().copy(fontSize = 12.sp))
        Text(text = subtitle, style = appTextR3().copy(fontSize = 12.sp))
        AppSpacerH(4.dp)
        Icon(
            painter = painterResource(AppDrawables.arrowRight),
            contentDescription = "进入",
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.onSurfaceVariant
        )
    }
}

/**
 * Shows two surface cards, built from content functions, and owns the flag for the menu prompt
 * dialog. showSheetState is passed as the MutableState itself so that PairSelectorContent can set
 * it and make this composable show the dialog.
 */
@Composable
fun MenuSection(
    viewModel: MineViewModel,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current
) {
    val showSheetState = remember { mutableStateOf(false) }
    var showSheet by showSheetState
    val language = SessionManager.language.collectAsState()
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface)
    ) {
        // MineSectionContent returns something that is invoked here with the Card's ColumnScope
        // receiver, so its content lays out inside the card's column.
        MineSectionContent(0, navigator, strings)(this)
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface)
    ) {
        // Language and the sheet flag go in as State objects, so the content reads and writes them
        // itself.
        PairSelectorContent(strings, navigator, bottomSheetNavigator, language, showSheetState)(this)
    }
    // The dialog exists only while the flag is true. Clearing it removes the dialog from
    // composition.
    if (showSheet) {
        // Confirm and dismiss both clear showSheet.
        PromptAlertDialog(
            strings.menuDialogMessage,
            onConfirm = { showSheet = false },
            onDismiss = { showSheet = false },
            false
        )
    }
}

/**
 * Page root. The view model is resolved through Koin scoped to the given screen. This composable
 * owns the flags for the logout confirmation and the share view, and it wires the scroll state
 * into the logout action so confirming can reset the page.
 */
@Composable
fun MineContent(
    screen: MineScreen,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: MineViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current
) {

    // The State is kept as well as its delegated value because MineContentUserCheck takes the
    // State holder.
    val userState = SessionManager.currentUser.collectAsState()
    val user by userState
    val uiState by viewModel.uiState.collectAsState()
    // This holder is passed to MineRefreshAction so the confirm action can clear the same flag the
    // dialog condition reads.
    val logoutVisibleState = remember { mutableStateOf(false) }
    var logoutVisible by logoutVisibleState
    var topBarDialogVisible by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Keyed on the user value, so the effect runs on first composition and again whenever the user
    // changes (for example null to a user after login). Each change cancels the previous run.
    LaunchedEffect(user) {
        MineContentUserCheck(viewModel, userState)
    }
    // Keyed on Unit, so the invite detail loads once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        MineContentLoadInvite(viewModel)
    }
    // The dialogs are later children of this Box, so they draw on top of the page column.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background),
        ) {
            // Header area with a gradient fading into the page background
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color(0x33FF5F00), LocalAppColors.current.background)
                        )
                    )
                    .systemBarsPadding()
            ) {
                // The top bar sits outside the scrolling column, so it stays fixed while the
                // content below scrolls. Its callback opens the share view.
                TopSection { topBarDialogVisible = true }
            }
            // Only this column scrolls. Its scrollState is the one also handed to the logout
            // confirm action.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each tap pushes a new AuthScreen onto the root navigator.
                UserHeaderSection(onLoginOrRegisterClick = { navigator.push(AuthScreen()) })
                Column(
                    modifier = Modifier.padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    AccountInfoSection(uiState)
                    MenuSection(viewModel)
                    // The logout row appears only with a signed-in user. A null user hides it, so
                    // the confirmation cannot be opened while signed out.
                    if (user != null) {
                        LogoutSection {
                            logoutVisible = true
                        }
                    }
                }
            }
        }
        // ShareView closes itself through the callback, which clears the flag and removes it from
        // composition.
        if (topBarDialogVisible) {
            ShareView {
                topBarDialogVisible = false
            }
        }
        if (logoutVisible) {
            // Logs out, hides the dialog and scrolls the page back to the top.
            PromptAlertDialog(message = strings.logoutConfirmMessage, onConfirm = remember(viewModel, scope, scrollState) {
                // MineRefreshAction runs inside remember and its result becomes onConfirm. It is
                // rebuilt only when the view model, scope or scroll state changes. The flag holder
                // is left out of the keys, but it is itself remembered and stays the same object.
                MineRefreshAction(viewModel, scope, logoutVisibleState, scrollState)
            }, onDismiss = {
                logoutVisible = false
            }, false)
        }
    }
}

/**
 * Always shows the avatar. With a user it shows the email and a "UID:" line with a copy icon for
 * the user id. With no user it shows a login-or-register text whose tap calls
 * onLoginOrRegisterClick.
 */
@Composable
fun UserHeaderSection(strings: AppStrings = LocalAppStrings.current, onLoginOrRegisterClick: () -> Unit) {
    val user by SessionManager.currentUser.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip is applied before background, so the primary fill is painted inside the circle
        // rather than as a square.
        Icon(
            painter = painterResource(AppDrawables.avatar),
            contentDescription = "用户头像",
            modifier = Modifier.size(80.dp).clip(CircleShape).clipToBounds()
                .background(LocalAppColors.current.primary),
            tint = LocalAppColors.current.background
        )
        AppSpacerV(12.dp)
        // Kotlin does not smart-cast a delegated local property, so the branch below uses !! after
        // this null check.
        if(user != null) {
            Text(
                text = user!!.email, style = appTextM1().copy(fontSize = 14.sp),
                textAlign = TextAlign.Center,
            )
            AppSpacerV(4.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "UID:${user!!.userId}", style = appTextR1().copy(fontSize = 14.sp),
                    textAlign = TextAlign.Center,
                )
                CopyIcon(user!!.userId)
            }
        } else {
            Text(text = strings.loginOrRegister, style = appTextM1().copy(fontSize = 16.sp), textAlign = TextAlign.Center, modifier = Modifier
                .clickable(onClick = onLoginOrRegisterClick))
        }
    }
}

/**
 * The account shortcut card: the selected card's balance and, for a blank card, the apply button
 * that switches to the Card tab.
 */
@Composable
fun AccountShortcuts(navigator: TabNavigator, strings: AppStrings) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Collecting these three flows makes the row recompose when the card list, the selected id
        // or the user changes.
        val cards by SessionManager.myCards.collectAsState()
        val selectedCardId by SessionManager.selectedCardId.collectAsState()
        val user by SessionManager.currentUser.collectAsState()
        // A plain call rather than a collected state. It is re-evaluated only when one of the
        // collected states above recomposes this row.
        val selectedCard = SessionManager.findSelectedCard()
        // Card Visual
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(AppDrawables.creditCard),
                contentDescription = "信用卡",
                modifier = Modifier.width(64.dp).height(40.dp).clip(RoundedCornerShape(4.dp))
            )

            AppSpacerH(12.dp)

            // Balance
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = strings.cardBalanceLabel(),
                    style = appTextR2().copy(fontSize = 12.sp)
                )
                AppSpacerV(4.dp)
                // Signed out, the balance shows "-". Signed in, it shows an empty string when no
                // card matches the selected id.
                if (user != null) {
                    // For example, with cards of ids a and b and selectedCardId b, card b's
                    // balance is shown. With a selected id absent from the list, card is null and
                    // the text is "".
                    val card = cards.find { it.id == selectedCardId }
                    Text(
                        text = card?.showCardBalance() ?: "",
                        style = appTextB1().copy(fontSize = 18.sp)
                    )
                } else {
                    Text(
                        text = "-",
                        style = appTextB1().copy(fontSize = 18.sp)
                    )
                }
            }
        }

        // The apply button appears only when a selected card exists and isNone() is true.
        // Otherwise the masked card number is shown, or an empty text when no card is selected.
        if (selectedCard != null && selectedCard.isNone()) {
            // The background is drawn with its own rounded shape. The following clip bounds the
            // clickable ripple to the same 12dp corners.
            Box(
                modifier = Modifier
                    .background(LocalAppColors.current.buttonBackground, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .height(32.dp)
                    .clickable(onClick = remember(navigator) { { navigator.current = CardTab } })
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = strings.applyCardLabel(),
                    style = appTextR1().copy(fontSize = 12.sp)
                )
            }
        } else {
            Text(
                text = selectedCard?.maskCardNumber ?: "",
                style = appTextR1().copy(fontSize = 12.sp)
            )
        }
    }
}
