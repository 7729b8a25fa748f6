/*
 * Renders a card's benefits page from two inputs. MyCardResp supplies the card face: its
 * background image, balance, status badge and masked number. CardProduct supplies the scheme logo
 * and the details below. Balance visibility is read from and toggled on SessionManager's shared
 * flow, so the choice made here holds on every screen that collects it. The details section sits
 * in the same page column, reuses the apply package's product details, and opens the cancel screen
 * on the root navigator.
 */
@file:JvmName("CardBenefitsScreenKt")

package com.ant.pay.presentation.ui.screens.card.benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelScreen
import com.ant.pay.presentation.ui.screens.card.home.CardBalanceLambda
import com.ant.pay.presentation.ui.widgets.AppSpacer
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * strings defaults to the composition's AppStrings. It goes to the top bar, the balance label and
 * the status badge, but it is not forwarded to CardDetailsSection.
 */
@Composable
fun CardBenefitsContent(myCard: MyCardResp, cardProduct: CardProduct, strings: AppStrings = LocalAppStrings.current) {
    // The theme colours are read once and used for the page background.
    val colors = AppTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's title is the only title on the page.
        TopBar(strings.cardBenefitsTitle())

        // Collected as state, so the card recomposes whenever balance visibility changes.
        val balanceVisibleState = SessionManager.isBalanceVisible.collectAsState()
        // balanceVisible reads the same State that CardBalanceLambda receives, so the eye icon and
        // the balance text always show the same value.
        val balanceVisible by balanceVisibleState
        // Use Card component
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(212.dp)
                .padding(horizontal = 12.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // The card face of CardContentLambda (case 4): balance with its eye, status badge,
            // masked number and the scheme's logo.
            Box(modifier = Modifier.fillMaxSize()) {
                // height(212.dp) comes before both paddings, so the face drawn here is 212 − 2×16
                // = 180 dp tall and inset 12 + 16 = 28 dp on each side. ContentScale.Crop scales
                // the background to cover that box and cuts off any overflow.
                Image(
                    painter = painterResource(myCard.cardBg),
                    contentDescription = "master_bg_card",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // This padding of 16 dp across and 20 dp down matches the bottom row's padding, so
                // the top and bottom blocks keep the same margins.
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The label comes first in the row, followed by the visibility toggle.
                        Text(text = strings.balanceLabel, style = appTextR3().copy(fontSize = 12.sp))
                        AppSpacerH(8.dp)
                        // The button is 24 dp, and each tap flips the shared flag, which
                        // recomposes this screen through the collected state.
                        IconButton(
                            onClick = { SessionManager.toggleBalanceVisibility() },
                            modifier = Modifier.size(24.dp),
                        ) { CardBalanceLambda(balanceVisibleState) }
                        // Pushes the status badge to the far end of the row.
                        AppSpacer()
                        // The status is worked out again on each recomposition from the card and
                        // the strings, and gives the badge's text and its two nullable colours.
                        val cardStatusColor = myCard.getCardStatusColor(strings)
                        val bgColor = cardStatusColor.bgColor
                        // The status badge is drawn only when the status has a background color,
                        // and its text only when it also has a text color.
                        if (bgColor != null) {
                            // The badge is painted and clipped with the same 4 dp radius. The
                            // padding is applied after the clip, so it stays inside the rounded
                            // shape.
                            Box(
                                modifier = Modifier.background(bgColor, RoundedCornerShape(4.dp))
                                    .clip(RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                            ) {
                                val textColor = cardStatusColor.textColor
                                if (textColor != null) {
                                    Text(
                                        text = cardStatusColor.text,
                                        style = appTextM1().copy(color = textColor, fontSize = 10.sp),
                                    )
                                }
                            }
                        }
                    }
                    AppSpacerV(4.dp)
                    // A hidden balance shows a fixed six-asterisk string, whatever the balance's
                    // length. A visible one is cut to one line with an ellipsis.
                    Text(
                        text = if (balanceVisible) myCard.showCardBalance() else "******",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTextM1().copy(color = Color.White, fontSize = 26.sp),
                    )
                }
                // Pinned to the bottom, so the card number and logo stay on the card's lower edge.
                Row(
                    modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 16.dp, vertical = 20.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The number is aligned to the row's bottom, so it lines up with the bottom of
                    // the logo, which can be 32 dp tall.
                    Text(
                        text = myCard.maskCardNumber,
                        modifier = Modifier.align(Alignment.Bottom),
                        style = appTextR1().copy(color = Color.White, fontSize = 12.sp),
                    )
                    // The logo box differs per scheme: 65 by 20 dp for Visa, 51 by 32 dp otherwise.
                    Icon(
                        painter = painterResource(if (cardProduct.isVisa()) AppDrawables.visaLogo else AppDrawables.masterLogo),
                        contentDescription = "debit",
                        modifier = if (cardProduct.isVisa()) Modifier.width(65.dp).height(20.dp) else Modifier.width(51.dp).height(32.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
        }

        // The details section reads its own strings and navigator from the composition locals
        // unless they are passed in.
        CardDetailsSection(cardProduct, myCard)
    }
}

/**
 * strings and navigator default to the composition locals. Because the default is the root
 * navigator, the cancel screen is pushed onto the root stack.
 */
@Composable
fun CardDetailsSection(
    cardProduct: CardProduct,
    myCard: MyCardResp,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current
) {
    // Only the surface colour is used, as the container of this section.
    val colors = AppTheme.colors
    // Using Card component for the details section background
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp), // Use 12dp radius
        colors = CardDefaults.cardColors(containerColor = colors.surface)
    ) {
        // The details of CardContentLambda (case 5): product and level, its fees, and the
        // cancel link.
        Column(
            modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The product name heads the section, followed by the card's level name.
            Text(text = cardProduct.productName, style = appTextM1().copy(fontSize = 16.sp))
            AppSpacerV(12.dp)
            // A card without a level passes an empty level name.
            Text(text = myCard.level?.name.orEmpty(), style = appTextR3().copy(fontSize = 12.sp))
            AppSpacerV(12.dp)
            // The call is qualified with its package because this file declares a function of the
            // same name. It draws the product's details with the strings given here.
            com.ant.pay.presentation.ui.screens.card.apply.CardDetailsSection(cardProduct, strings)
            AppSpacerV(24.dp)
            // The cancel text is centred horizontally within the scrolling column and drawn in
            // red.
            Text(
                text = strings.cancelCard,
                modifier = Modifier.align(Alignment.CenterHorizontally).clickable {
                    // Each tap pushes a new CardCancelScreen carrying the product and this card's
                    // id, so repeated taps stack repeated screens.
                    navigator.push(CardCancelScreen(cardProduct, myCard.id))
                },
                style = appTextR1().copy(color = Color.Red, fontSize = 14.sp),
            )
            // Trailing space that keeps the cancel link clear of the bottom edge when the content
            // is scrolled to its end.
            AppSpacerV(40.dp)
        }
    }
}
