/*
 * Draws card products as pages of a pager. CardPreviewPage is called with the pager scope and a
 * page index, picks the product at that index and wraps MembershipCardView in a fixed-height,
 * rounded, elevated Card. MembershipCardView layers the level's background image, the product name
 * and a brand logo. Every page shares one level, so only the name and the logo change from page to
 * page.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import com.ant.pay.theme.appTextM1
import org.jetbrains.compose.resources.painterResource
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProduct

// One page of the card preview pager.
class CardPreviewPage(
    val cards: List<CardProduct>,
    val level: CardLevel,
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // page indexes cards directly, so the pager's page count must not exceed cards.size, or
        // this throws IndexOutOfBoundsException.
        val product = cards[page]
        val modifier = Modifier
            .fillMaxWidth()
            .height(193.dp)
        Card(
            modifier = modifier.padding(horizontal = 12.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            MembershipCardView(
                level = level,
                product = product,
            )
        }
    }
}

// Face of a card product on the level's background: the product name and the scheme's logo.
@Composable
fun MembershipCardView(level: CardLevel, product: CardProduct) {
    // Box draws its children in order, so the cropped background lies underneath and the name and
    // logo are drawn over it at opposite corners.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(level.cardBg),
            contentDescription = product.productName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Text(
            text = product.productName,
            modifier = Modifier.align(Alignment.TopStart).padding(16.dp),
            style = appTextM1().copy(color = Color.White, fontSize = 16.sp)
        )
        // Any product for which isVisa is false gets the Mastercard logo, so no other brand has
        // its own image.
        Image(
            painter = painterResource(if (product.isVisa()) AppDrawables.visaLogo else AppDrawables.masterLogo),
            contentDescription = product.brand,
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).height(24.dp)
        )
    }
}
