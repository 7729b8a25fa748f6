/*
 * Adapts one three-argument function type to several unrelated bodies, picked by the integer kind
 * given at construction, by casting the captured value and the arguments to what each branch
 * expects. Kinds 0, 1 and 3 turn the captured value into composable content through the private
 * builders below, then call it with the scope, Composer and Int the caller passed. Kind 2
 * delegates to ExchangeTransactionScreen.transactionItem, kind 4 forwards a Throwable to a
 * captured callback, and kind 5 builds a CardApplyLambda. Any other kind ends in the else branch.
 * A wrong argument or captured type fails its cast.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.presentation.ui.screens.card.apply.CardApplyLambda
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDataEntry
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.theme.AppTextRWhite
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.formatAmount

// Shared three-argument lambda; [kind] selects which body runs for the captured value.
class BottomSheetComposeLambda(private val captured: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only kinds 2 and 5 return a value of their own; every other branch falls through to the
        // final return of Unit.
        when (kind) {
            0 -> {
                // The composable extension lambda is called as a plain function of scope, Composer
                // and Int, so p1 must be a ColumnScope and p2 a Composer.
                val content = networkOptionCardContent(captured as String) as (ColumnScope, Composer, Int) -> Unit
                content(p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
            1 -> {
                val content = cardLevelButtonContent(captured as CardLevel) as (RowScope, Composer, Int) -> Unit
                content(p1 as RowScope, p2 as Composer, p3 as Int)
            }
            // Unlike the other content kinds, no builder is used here; the view model itself is
            // the captured value.
            2 -> return ExchangeTransactionScreen.transactionItem(
                captured as ExchangeTransactionViewModel,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
            3 -> {
                val content = toastCardContent(captured as ToastDataEntry) as (ColumnScope, Composer, Int) -> Unit
                content(p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
            // Only p1 is used; p2 and p3 are ignored, and a null p1 fails the cast to Throwable.
            4 -> (captured as (Throwable) -> Unit).invoke(p1 as Throwable)
            // The new lambda receives p3 first, then the captured value and p1, with a fixed kind
            // of 5; p2 is unused.
            5 -> return CardApplyLambda(
                p3,
                captured as kotlinx.coroutines.channels.e_2,
                p1 as kotlinx.coroutines.selects.g_2,
                5
            )
            else -> (captured as kotlinx.coroutines.sync.g_2).c()
        }
        return Unit
    }
}

// Card body of a network option in the withdraw network bottom sheet.
private fun networkOptionCardContent(name: String): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp)) {
        // The shared medium style is kept, and only its font size is raised to 16sp.
        Text(text = name, style = appTextM1().copy(fontSize = 16.sp))
    }
}

// Button body showing a card level's name and its opening fee.
private fun cardLevelButtonContent(level: CardLevel): @Composable RowScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null showName renders as empty text rather than failing.
        MaterialText(text = level.showName ?: "", style = appTextR1().copy(fontSize = 14.sp))
        // The label is whatever formatAmount returns for openFee, followed by a space and USDT.
        MaterialText(text = formatAmount(level.openFee) + " USDT", style = appTextR3().copy(fontSize = 12.sp))
    }
}

// Card body of a toast: optional icon followed by the message.
private fun toastCardContent(toast: ToastDataEntry): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon = toast.data.icon
        // The icon is skipped when null, but the Spacer still runs, so the message keeps an 8dp
        // leading gap.
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null)
        }
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = toast.data.message,
            modifier = Modifier.padding(end = 5.dp),
            textAlign = TextAlign.Center,
            style = AppTextRWhite().copy(fontSize = 12.sp)
        )
    }
}
