package p0

import androidx.compose.foundation.background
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
import com.ant.pay.presentation.ui.bottomsheet.CardContentLambda
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import app.locale.AppStrings
import app.locale.LocalAppStrings

@Composable
fun CardBenefitsContent(myCard: MyCardResp, cardProduct: CardProduct, strings: AppStrings = LocalAppStrings.current) {
    val colors = AppTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(strings.cardBenefitsTitle())

        // Collected as state, so the card recomposes whenever balance visibility changes.
        val balanceVisible by SessionManager.isBalanceVisible.collectAsState()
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
            // The trailing lambda is empty, so this card preview attaches no action.
            CardContentLambda(
                myCard,
                strings = strings,
                isBalanceVisible = balanceVisible,
                cardProduct = cardProduct
            ) {}
        }

        // The details section reads its own strings and navigator from the composition locals
        // unless they are passed in.
        CardDetailsSection(cardProduct, myCard)
    }
}

@Composable
fun CardDetailsSection(
    cardProduct: CardProduct,
    myCard: MyCardResp,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current
) {
    val colors = AppTheme.colors
    // Using Card component for the details section background
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp), // Use 12dp radius
        colors = CardDefaults.cardColors(containerColor = colors.surface)
    ) {
        // This call passes the product first, along with the navigator.
        CardContentLambda(cardProduct, myCard, strings, navigator) {}
    }
}
