/*
 * Shows one of three composable bodies, chosen by sLambdaType, and casts the three captured Any
 * values to the types that branch expects. Type 0 reads the card transaction list from a
 * CardViewState and shows either an empty placeholder or a LazyColumn. Type 1 does the same for
 * asset transactions held in a State. Any other value stacks screen content, a toast host and a
 * fading overlay in a Box. Callers must pass values in the order and types of the chosen branch,
 * because a mismatched class cast throws ClassCastException.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import org.jetbrains.compose.resources.painterResource
import app.icons.AppDrawables
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.NoDataSection
import com.ant.pay.presentation.ui.widgets.ktoast.ToastHost
import com.ant.pay.presentation.viewmodel.AssetsDetailViewModel
import com.ant.pay.presentation.viewmodel.AssetsDetailViewState
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.network.service.ApiRequestBuilder
import com.ant.pay.theme.SystemAppearance
import com.ant.pay.theme.ThemeLambdas
import com.ant.pay.theme.appTextR1

// Composable content shared by the card transaction list (0), the assets transaction list (1) and the app theme (other)
class HomeComposeLambda(
    private val capturedValue1: Any,
    private val capturedValue2: Any,
    private val capturedValue3: Any,
    private val sLambdaType: Int
) {
    @Composable
    operator fun invoke() {
        if (sLambdaType == 0) {
            // In this branch the order is view state, strings, then view model.
            val viewState = capturedValue1 as CardViewState
            val strings = capturedValue2 as AppStrings
            val viewModel = capturedValue3 as CardViewModel
            // An empty list gets a centred image and text instead of a list, so the user sees a
            // message rather than blank space.
            if (viewState.cardTransList.isEmpty()) {
                // verticalScroll makes the placeholder a vertical scroll container, like the
                // LazyColumn used when the list has items.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    androidx.compose.foundation.Image(
                        painter = painterResource(AppDrawables.noDataImage),
                        contentDescription = "no data",
                        modifier = Modifier.height(75.dp).width(80.dp)
                    )
                    AppSpacerV(16.dp)
                    Text(
                        text = strings.noTransactions(),
                        style = appTextR1().copy(fontSize = 12.sp)
                    )
                }
            } else {
                // The LazyColumn content comes from remember, keyed on all three inputs. The
                // builder is created again only when one of them changes by equals, and
                // recompositions with equal inputs reuse it.
                LazyColumn(
                    content = remember(viewState, strings, viewModel) {
                        ApiRequestBuilder(
                            viewState,
                            strings,
                            viewModel,
                            11
                        )
                    }
                )
            }
            // Returning here keeps type 0 out of the type 1 and default checks below.
            return
        }
        if (sLambdaType == 1) {
            // The type argument of State is not checked at run time, so only the State interface
            // itself is verified here.
            val state = capturedValue1 as State<AssetsDetailViewState>
            val viewModel = capturedValue2 as AssetsDetailViewModel
            val currency = capturedValue3 as WalletBalance
            // Reading state.value during composition subscribes this call to the State, so a new
            // value recomposes the branch.
            val list = state.value.assetsTransactions
            // Unlike type 0, this branch tests for a non-empty list first, and the empty case uses
            // the shared NoDataSection.
            if (list.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(0.dp),
                    content = remember(state, viewModel, currency) {
                        ApiRequestBuilder(
                            state,
                            viewModel,
                            currency,
                            14
                        )
                    }
                )
            } else {
                // This empty case has no scroll container or pull-to-refresh wiring of its own.
                NoDataSection()
            }
        } else {
            // The flag is read from a MutableState, so toggling it recomposes this branch.
            val isDarkTheme = (capturedValue1 as MutableState<Boolean>).value
            // SystemAppearance gets the negated flag: true passes false, and false passes true.
            SystemAppearance(!isDarkTheme)
            // Box draws its children in order, so the overlay added last appears above the toast
            // host, and both appear above the screen content. With a bare Modifier, the Box sizes
            // to its children.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                (capturedValue2 as ComposableLambda).invoke(
                    currentComposer,
                    0
                )
                // Box draws children in order, so the toast host sits above the screen content. It
                // spans the whole box, inset by 20dp, with the default toast transition.
                ToastHost(
                    hostState = SessionManager.toastState,
                    modifier = Modifier.fillMaxSize().padding(20.dp),
                    alignment = Alignment.Center,
                )
                // Visibility follows the Boolean State in capturedValue3, and the overlay fades in
                // and out centred in the Box. Reading the State here recomposes the overlay
                // whenever the value changes.
                AnimatedVisibility(
                    modifier = Modifier.align(
                        Alignment.Center
                    ),
                    visible = (capturedValue3 as State<Boolean>).value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = ThemeLambdas.contentLambda
                )
            }
        }
    }
}
