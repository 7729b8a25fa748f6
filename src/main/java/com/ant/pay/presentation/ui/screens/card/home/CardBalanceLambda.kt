/*
 * Supplies an eye icon whose drawable follows a balance-visibility state, and a factory that turns
 * a Navigator into a callback pushing the benefits screen for a card and product. The icon only
 * reads the state and has no click handling of its own.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppDrawables
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.ui.screens.card.benefits.CardBenefitsScreen
import com.ant.pay.theme.AppTheme
import com.ant.pay.utils.ext.pushScreenIfLoggedIn
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.painterResource

@Composable
fun CardBalanceLambda(
    balanceVisible: State<Boolean>,
) {
    // Reading balanceVisible.value here makes the icon recompose on every change; true picks the
    // visible-eye drawable.
    Icon(painterResource(if (balanceVisible.value) AppDrawables.eyeVisible else AppDrawables.eyeHidden()), "eye", Modifier.size(24.dp), tint = AppTheme.colors.card)
}

// Opens the benefits screen of the given card product.
fun openCardBenefits(navigator: Navigator): (MyCardResp, CardProduct) -> Unit =
    { myCard: MyCardResp, cardProduct: CardProduct ->
        navigator.pushScreenIfLoggedIn(CardBenefitsScreen(myCard, cardProduct))
    }
