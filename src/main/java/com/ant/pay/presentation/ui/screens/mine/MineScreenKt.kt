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
import androidx.compose.foundation.layout.size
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
import com.ant.pay.presentation.ui.screens.login.LoginScreen
import com.ant.pay.presentation.viewmodel.InviteDetailViewState2
import com.ant.pay.presentation.viewmodel.MineViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.ui.widgets.CopyIcon
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.TopSection
import com.ant.pay.presentation.ui.widgets.PromptAlertDialog
import com.ant.pay.presentation.ui.widgets.ShareView
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.bodyStyle
import com.ant.pay.theme.captionStyle
import com.ant.pay.theme.labelStyle
import com.ant.pay.theme.titleStyle
import app.locale.AppStrings
import app.locale.LocalAppStrings
import app.icons.AppDrawables
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun AccountInfoSection(
    mineViewState: InviteDetailViewState2,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
    tabNavigator: TabNavigator = LocalTabNavigator.current
) {
    // Each composable collects SessionManager.currentUser separately, so all of them update from
    // the same session state.
    val user by SessionManager.currentUser.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0x33FF5F00))
        ) {
            AccountCardContent(navigator, strings, mineViewState, user)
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
            Text(text = strings.logout, style = labelStyle().copy(fontSize = 14.sp))
        }
    }
}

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
        // weight(1f) lets the title take the spare width, pushing subtitle and arrow to the end.
        // With the default empty subtitle, the arrow is still shown.
        Text(text = title, modifier = Modifier.weight(1f), style = bodyStyle().copy(fontSize = 12.sp))
        Text(text = subtitle, style = captionStyle().copy(fontSize = 12.sp))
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
 * Both cards are emitted straight into the caller's Column, so its spacedBy(24.dp) also separates
 * them from each other.
 */
@Composable
fun MenuSection(
    viewModel: MineViewModel,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current
) {
    var showSheet by remember { mutableStateOf(false) }
    val currency by SessionManager.currency.collectAsState()
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface)
    ) {
        GeneralMenuItems(navigator, strings)
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface)
    ) {
        // The trailing lambda only sets showSheet; the prompt itself is rendered below.
        SettingsMenuItems(strings, navigator, bottomSheetNavigator, currency) { showSheet = true }
    }
    if (showSheet) {
        // Confirm and dismiss both clear showSheet. On confirm it is cleared before
        // onMenuDialogConfirm() runs.
        PromptAlertDialog(
            strings.menuDialogMessage,
            onConfirm = {
                showSheet = false
                viewModel.onMenuDialogConfirm()
            },
            onDismiss = { showSheet = false },
            false
        )
    }
}

@Composable
fun MineContent(
    screen: MineScreen,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: MineViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current
) {

    val user by SessionManager.currentUser.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    var logoutVisible by remember { mutableStateOf(false) }
    var topBarDialogVisible by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Re-runs each time the observed user changes, including to null after logout, and once on
    // first composition, so the view model follows the session.
    LaunchedEffect(user) {
        viewModel.onUserChanged(user)
    }
    // Keyed on Unit, so load() runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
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
                // The parent applies systemBarsPadding after background, so the gradient reaches
                // behind the system bars while the bar content stays clear of them.
                TopSection { topBarDialogVisible = true }
            }
            // Only this column scrolls, so the top bar stays fixed. scrollState is the one reset
            // to 0 after logout.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each tap pushes a new LoginScreen onto the app navigator.
                UserHeaderSection(onLoginOrRegisterClick = { navigator.push(LoginScreen()) })
                Column(
                    modifier = Modifier.padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // Sections get 24dp between them from spacedBy. AccountInfoSection also adds
                    // its own 24dp between its two cards.
                    AccountInfoSection(uiState)
                    MenuSection(viewModel)
                    // The logout entry is offered only while a user is signed in.
                    if (user != null) {
                        LogoutSection {
                            logoutVisible = true
                        }
                    }
                }
            }
        }
        if (topBarDialogVisible) {
            ShareView {
                topBarDialogVisible = false
            }
        }
        if (logoutVisible) {
            PromptAlertDialog(message = strings.logoutConfirmMessage, onConfirm = {
                logoutVisible = false
                scope.launch {
                    viewModel.logout()
                    // This runs only after viewModel.logout() returns, in the same coroutine, so
                    // the page jumps back to the top once the logged-out header is showing.
                    scrollState.scrollTo(0)
                }
            }, onDismiss = {
                logoutVisible = false
            }, false)
        }
    }
}

@Composable
fun UserHeaderSection(strings: AppStrings = LocalAppStrings.current, onLoginOrRegisterClick: () -> Unit) {
    val user by SessionManager.currentUser.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(AppDrawables.avatar),
            contentDescription = "用户头像",
            modifier = Modifier.size(80.dp).clip(CircleShape).clipToBounds()
                .background(LocalAppColors.current.primary),
            tint = LocalAppColors.current.background
        )
        AppSpacerV(12.dp)
        // user is a delegated property, so Kotlin cannot smart-cast it after the null check; the
        // !! reads below depend on this branch.
        if(user != null) {
            Text(
                text = user!!.email, style = titleStyle().copy(fontSize = 14.sp),
                textAlign = TextAlign.Center,
            )
            AppSpacerV(4.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "UID:${user!!.userId}", style = bodyStyle().copy(fontSize = 14.sp),
                    textAlign = TextAlign.Center,
                )
                CopyIcon(user!!.userId)
            }
        } else {
            Text(text = strings.loginOrRegister, style = titleStyle().copy(fontSize = 16.sp), textAlign = TextAlign.Center, modifier = Modifier
                .clickable(onClick = onLoginOrRegisterClick))
        }
    }
}
