/*
 * Builds the card application screen in Compose: a top bar, a scrolling row of card levels, a
 * pager previewing the selected level's products, a scrolling fee breakdown of the chosen product,
 * and an apply button held at the bottom. CardApplicationContent reads uiState from
 * CardApplicationViewModel and hands slices of it to the smaller composables. Level taps and pager
 * page changes go back to the view model through CardApplyActionLambda, and the next state redraws
 * the parts below. Tapping apply opens a confirmation dialog, confirming sends the selected
 * product to the view model, and the screen moves on only when the view model emits
 * ApplyCardSuccess.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator

import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProduct
import app.icons.AppDrawables
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.PromptAlertDialog
import com.ant.pay.presentation.viewmodel.ApplyCardSuccess
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.formatAmount
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * Bottom bar with the apply action: a divider, a 12 dp gap, a full-width button inset 16 dp on
 * each side, and a 32 dp gap below. It only forwards taps to onClick; CardApplicationContent uses
 * that to open the confirmation dialog rather than applying directly.
 */
@Composable
fun ApplyButton(
    strings: AppStrings = LocalAppStrings.current,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(LocalAppColors.current.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppDivider()
        AppSpacerV(12.dp)
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onClick
        ) {
            // The label text comes from strings.applyCard() and the style from appTextR1, with the
            // size set to 16 sp and the colour to white.
            Text(strings.applyCard(),
                modifier = Modifier,
                style = appTextR1().copy(
                        fontSize = 16.sp,
                        color = Color.White)
                    )
        }
        AppSpacerV(32.dp)
    }
}


/**
 * Root of the screen. The view model comes from the Voyager screen's Koin scope, so it is tied to
 * that screen, and the navigator defaults to the root one, so the success screen is pushed on the
 * root stack.
 */
@Composable
fun CardApplicationContent(
    screen: CardApplicationScreen,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: CardApplicationViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current
) {
    // Each new uiState value recomposes the tree below; the lists, indexes and selected product
    // are all read from this one snapshot.
    val state by viewModel.uiState.collectAsState()
    // Dialog visibility is local UI state kept across recompositions by remember; it is not held
    // in the view model.
    var showDialog  by remember { mutableStateOf(false) }
    // Keyed on Unit, so onStart runs once when the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onStart()
    }
    LaunchedEffect(Unit) {
        // Started once for as long as this content stays in composition; a successful application
        // pushes the success screen.
        viewModel.navigationEvent.collect { event ->
            if (event is ApplyCardSuccess) navigator.push(CardApplySuccessScreen())
        }
    }
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(strings.cardApplicationTitle())
        val cardLevels = state.cardLevels
        // selectedLevel is the index into cardLevels used by both the level row and the product
        // lookup below, while selectedCardLevel is the level object whose name feeds the preview,
        // the name card and the dialog.
        val selectedCardProductIndex = state.selectedLevel
        val selectedCardLevel = state.selectedCardLevel
        // Products of the selected level; empty when the level or product index is past the end
        val selectedProducts = if (cardLevels.isNotEmpty() && selectedCardProductIndex <= cardLevels.lastIndex) {
            // Example: with three levels, selectedLevel 1 and selectedCardProductIndex 2, the
            // products of level 1 are used only if that level has at least three; with two
            // products the preview gets an empty list.
            cardLevels[selectedCardProductIndex]
                .products.takeIf {state.selectedCardProductIndex < it.size} ?: emptyList()
        } else {
            emptyList()
        }
        // A tap in the level row reports the tapped level's position; it goes to the view model
        // through CardApplyActionLambda built with tag 0, and the next state brings the new
        // selectedLevel back here.
        CardLevelSelection(
            levels =  cardLevels,
            selectedIndex =  selectedCardProductIndex,
            onCardProductSelected = { index ->
                CardApplyActionLambda(viewModel, 0).invoke(index)
            }
        )
        // The preview pages through the selected level's products, and each page that becomes
        // current is sent through CardApplyActionLambda built with tag 1.
        CardPreview(
            level =  selectedCardLevel,
            cardProducts = selectedProducts,
            onCardProductSelected = { index ->
                CardApplyActionLambda(viewModel, 1).invoke(index)
            }
        )
        AppSpacerV(16.dp)
        // weight(1f) gives this column whatever height is left after the top bar, level row,
        // preview and button, and verticalScroll lets the fee details scroll inside it while the
        // apply button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both sections read state.selectedCardProduct and draw nothing while it is null.
            CardDetailsSection(state.selectedCardProduct)
            AppSpacerV(12.dp)
            // showName falls back to an empty string when no level is selected.
            CardApplicationSection(
                product = state.selectedCardProduct,
                showName =  selectedCardLevel?.showName?: ""
            )
        }
        // The button only opens the dialog; nothing is sent to the view model until the user
        // confirms.
        ApplyButton(onClick = { showDialog = true })
    }
    if(showDialog){
        // Example: a level named Gold gives the applyCard() text followed directly by Gold and a
        // question mark, with no space added here; with no level selected the text is the
        // applyCard() text and the question mark.
        val message = "${strings.applyCard()}${state.selectedCardLevel?.showName ?: ""}?"
        PromptAlertDialog(
            message,
            {
                // The dialog closes before the request is sent, and the product is read from state
                // at tap time, so whatever is selected when the user confirms is what the view
                // model receives.
                showDialog = false
                viewModel.confirmCardProduct(state.selectedCardProduct)
            },
            { showDialog = false }
        )
    }
}

/**
 * One row split into two halves, each a 40 dp tinted circle holding a 20 dp icon beside a 12 sp
 * title over a 14 sp value. Every text is one line and ellipsized, so long values are cut off
 * rather than wrapping into the other half.
 */
@Composable
fun CardApplicationRightItem1(leftIcon: DrawableResource,
                              leftTitle: String,
                              leftDesc: String,
                              rightIcon: DrawableResource,
                              rightTitle: String,
                              rightDesc: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) on both halves splits the width evenly after the 8 dp gap between them,
        // whatever the text lengths.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(ColorPalette.ShadowTint, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The icon has an empty contentDescription and takes the theme's primary colour as
                // its tint.
                Icon(
                    painter = painterResource(leftIcon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColors.current.primary
                )
            }
            AppSpacerH(12.dp)
            // The inner weight(1f) lets the text column take the width left beside the icon, so
            // the ellipsis falls at the half's edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = leftTitle,
                    modifier = Modifier,
                    style = appTextR2().copy(fontSize = 12.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                AppSpacerV(4.dp)
                Text(
                    text = leftDesc,
                    modifier = Modifier.fillMaxWidth(),
                    style = appTextR1().copy(fontSize = 14.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        AppSpacerH(8.dp)
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(ColorPalette.ShadowTint, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(rightIcon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColors.current.primary
                )
            }
            AppSpacerH(12.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = rightTitle,
                    modifier = Modifier,
                    style = appTextR2().copy(fontSize = 12.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                AppSpacerV(4.dp)
                Text(
                    text = rightDesc,
                    modifier = Modifier.fillMaxWidth(),
                    style = appTextR1().copy(fontSize = 14.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Same layout as CardApplicationRightItem1, with one extra line under the right-hand value.
 * Callers pass an empty rightDescMin to get the two-line form.
 */
@Composable
fun CardApplicationRightItem2(leftIcon: DrawableResource,
                              leftTitle: String,
                              leftDesc: String,
                              rightIcon: DrawableResource,
                              rightTitle: String,
                              rightDesc: String,
                              rightDescMin: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(ColorPalette.ShadowTint, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(leftIcon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColors.current.primary
                )
            }
            AppSpacerH(12.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = leftTitle,
                    modifier = Modifier,
                    style = appTextR2().copy(fontSize = 12.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                AppSpacerV(4.dp)
                Text(
                    text = leftDesc,
                    modifier = Modifier.fillMaxWidth(),
                    style = appTextR1().copy(fontSize = 14.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        AppSpacerH(8.dp)
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(ColorPalette.ShadowTint, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(rightIcon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColors.current.primary
                )
            }
            AppSpacerH(12.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = rightTitle,
                    modifier = Modifier,
                    style = appTextR2().copy(fontSize = 12.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                AppSpacerV(4.dp)
                Text(
                    text = rightDesc,
                    modifier = Modifier.fillMaxWidth(),
                    style = appTextR1().copy(fontSize = 14.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The third line, at 12 sp, appears only for a non-empty rightDescMin; an empty
                // string leaves the right column with two lines like the left.
                if (rightDescMin.isNotEmpty()) {
                    Text(
                        text = rightDescMin,
                        modifier = Modifier.fillMaxWidth(),
                        style = appTextR1().copy(fontSize = 12.sp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Renders nothing for a null product. Otherwise it shows showName in a card rounded only at the top
 * corners.
 */
@Composable
fun CardApplicationSection(
    product: CardProduct?,
    showName: String?
) {
    if (product != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            // The product only decides whether the card appears; the text comes from showName,
            // which the caller takes from the selected level, so with no level the card shows
            // empty text.
            Text(
                text = showName ?: "",
                modifier = Modifier.padding(16.dp),
                style = appTextR1().copy(fontSize = 14.sp)
            )
        }
    }
}

/**
 * Fee breakdown of one product in three rows: opening and monthly fees, recharge and consumption
 * rates, then monthly limit and validity. A null product renders nothing.
 */
@Composable
fun CardDetailsSection(
    product: CardProduct?,
    strings: AppStrings = LocalAppStrings.current
) {
    if (product != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            // The product's fees, two to a row: title over value, in the fee currency.
            val fees = product.feeDetails
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Amounts are shown as the raw field, a space and feeCurrency, so an openFee of 10
                // in USDT reads 10 USDT. The empty last argument leaves out the extra line.
                CardApplicationRightItem2(
                    AppDrawables.creditCard,
                    strings.openFeeLabel(),
                    "${fees.openFee} ${fees.feeCurrency}",
                    AppDrawables.menuBottomIcon,
                    strings.monthlyFeeLabel(),
                    "${fees.monthlyFee} ${fees.feeCurrency}",
                    ""
                )
                // Rates are multiplied by 100 before formatAmount and then given a percent sign,
                // so a rechargeFeeRate of 0.25 is passed as 25.0. Only the consumption side gets
                // the extra line, built from minimumLabel, consumptionFeeMin and the currency.
                CardApplicationRightItem2(
                    AppDrawables.walletIcon,
                    strings.rechargeFeeLabel(),
                    "${formatAmount(fees.rechargeFeeRate * 100)}%",
                    AppDrawables.arrowUp.value,
                    strings.consumptionFeeLabel(),
                    "${formatAmount(fees.consumptionFeeRate * 100)}%",
                    "${strings.minimumLabel()} ${fees.consumptionFeeMin} ${fees.feeCurrency}"
                )
                // validityPeriodMonths is shown as a bare number, with no currency or unit text.
                CardApplicationRightItem1(
                    AppDrawables.lockIcon.value,
                    strings.monthlyLimitLabel(),
                    "${fees.monthlyLimit} ${fees.feeCurrency}",
                    AppDrawables.infoIcon(),
                    strings.validityLabel(),
                    "${fees.validityPeriodMonths}"
                )
            }
        }
    }
}

/**
 * Level chip with a fixed 52 dp height and 8 dp corners. Selection changes only the colours and
 * the border: the fixed tinted colour with a 1 dp PrimaryOrange border when selected, the surface
 * colour and no border otherwise.
 */
@Composable
fun CardLevelButton(
    level: CardLevel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val colors = LocalAppColors.current
    val containerColor = if (selected) Color(0x1AFF5F00) else colors.surface
    val contentColor = if (selected) Color(0x1AFF5F00) else colors.surface
    val borderStroke = if (selected) BorderStroke(1.dp, ColorPalette.PrimaryOrange) else null
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
        border = borderStroke,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = level.showName ?: "", style = appTextR1().copy(fontSize = 14.sp))
            // The opening fee goes through formatAmount and is followed by the literal text USDT,
            // which is not read from the level.
            Text(text = formatAmount(level.openFee) + " USDT", style = appTextR3().copy(fontSize = 12.sp))
        }
    }
}

/**
 * Horizontally scrolling row of level chips spaced 8 dp apart. A chip is highlighted when its
 * position equals selectedIndex, so an index outside the list highlights none. Taps report the
 * position, not the level object.
 */
@Composable
fun CardLevelSelection(
    levels: List<CardLevel>,
    selectedIndex: Int,
    onCardProductSelected: (Int) -> Unit
    ) {
  Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        levels.forEachIndexed { index, cardLevel ->
            CardLevelButton(
                cardLevel,
                selected = selectedIndex == index,
                onClick = { onCardProductSelected(index) },
                modifier = Modifier
            )
        }
    }
}

/**
 * Product pager for the selected level. Its page count comes from ListSizeOrUrl given the product
 * list and 0, and its current page is reported to onCardProductSelected so the view model knows
 * which product is shown.
 */
@Composable
fun CardPreview(
    level: CardLevel?,
    cardProducts: List<CardProduct>,
    onCardProductSelected: ((Int) -> Unit)?
) {
    val pagerState = rememberPagerState(pageCount = ListSizeOrUrl(cardProducts, 0))
    // Keyed on currentPage, the effect restarts on each page change, and snapshotFlow emits the
    // current value as soon as it is collected, so the callback hears the first page shown and
    // then every page that becomes current. A null callback turns this into a no-op.
    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }
            .collect { page -> onCardProductSelected?.invoke(page)}
    }
    // BoxWithConstraints fills the width and aligns its content to the start edge; the pager is
    // its only child.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth(),
          contentAlignment = Alignment.CenterStart) {
        // Every page index stays below cardProducts.size because the page count is taken from the
        // same list, and a level is selected whenever it has products.
        HorizontalPager(
                    state = pagerState,
                ) { page -> CardPreviewPage(cardProducts, level!!)(this, page) }
    }
}
