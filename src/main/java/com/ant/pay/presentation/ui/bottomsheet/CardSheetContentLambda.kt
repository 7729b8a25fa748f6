/*
 * Renders one of two composable bodies from untyped constructor slots, each cast to the type its
 * mode expects, so a caller passing the wrong types gets a ClassCastException during composition.
 * Mode 0 builds the card activation sheet: it derives USD and converted USDT balances from the
 * wallet list, keeps the typed amount in remembered state, and wires that state into the input,
 * the max action and the activate button. Any other mode installs strings, dark mode and colors as
 * composition locals and renders CardHomeLambda inside them.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.ui.screens.card.home.CardHomeLambda
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.theme.AppColors
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.LocalDarkMode

import kotlin.jvm.internal.Ref

import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * Composable content shared by two screens: [mode] 0 is the card activation sheet,
 * any other mode is the content of the app theme.
 */
class CardSheetContentLambda(
    val listOrDarkMode: Any?,
    val rateOrColors: Any?,
    val stringsOrLanguage: Any?,
    val productOrContent: Any?,
    val callbackOrState: Any?,
    val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (mode) {
            0 -> @Composable { CardActiveContent() }
            else -> @Composable { ThemeContent() }
        }
        // A composable lambda compiles to a (Composer, Int) -> Unit function, so it runs with the composer given here.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CardActiveContent() {
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // An empty list, or one without a given currency, leaves that balance at 0.0; only the
            // first entry per currency is used.
            val cardBalances = listOrDarkMode as List<WalletBalance>
            val availableUsd = Ref.DoubleRef()
            if (cardBalances.isNotEmpty()) {
                val usd = cardBalances.firstOrNull { it.currency == "USD" }
                if (usd != null) {
                    availableUsd.element = usd.availableBalance
                }
            }
            val availableUsdt = if (cardBalances.isNotEmpty()) {
                cardBalances.firstOrNull { it.currency == "USDT" }?.availableBalance ?: 0.0
            } else {
                0.0
            }
            val usdtInUsd = Ref.DoubleRef()
            // USDT is converted with the rate, e.g. 50 USDT at 0.99 gives 49.5; the max action and
            // the balance check use this value, while the summary also gets the raw 50.
            usdtInUsd.element = (rateOrColors as WalletExchangeRate).rate * availableUsdt
            // Only the amount text is remembered; the balance refs are rebuilt on every
            // recomposition from the current list.
            val amountState = remember { mutableStateOf(TextFieldValue()) }
            val amount = amountState.value
            val onAmountChange = remember { AmountStateSetterLambda(0, amountState as MutableState<Any?>) }
            // Fills the field with USD plus converted USDT, e.g. 20.0 + 49.5 gives 69.5, with the
            // cursor at the end.
            val onMaxClick = SelectionLambda(availableUsd, usdtInUsd, amountState as MutableState<Any?>, 0)
            val strings = stringsOrLanguage as AppStrings
            val cardProduct = productOrContent as CardProduct
            CardAmountInput(strings, cardProduct, amount, onAmountChange, onMaxClick)
            CardBalanceSummary(strings, availableUsd.element, availableUsdt, usdtInUsd.element)
            CardActivationNote(strings)
            // Any non-empty text enables the button; the numeric checks run in ActivateCardAction
            // on click.
            val enabled = amountState.value.text.isNotEmpty()
            val onActivate = ActivateCardAction(
                cardProduct = cardProduct,
                strings = strings,
                availableUsd = availableUsd,
                availableUsdt = usdtInUsd,
                onValid = callbackOrState as (Double) -> Unit,
                amountState = amountState
            )
            AppButton(enabled = enabled, onClick = onActivate) {
                StringsContentLambda(strings, 1).invoke(currentComposer, 0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ThemeContent() {
        // Reading language.value inside composition makes this recompose when the language
        // changes, switching the provided strings.
        val language = stringsOrLanguage as State<AppLanguage>
        val darkMode = listOrDarkMode as MutableState<Boolean>
        CompositionLocalProvider(
            LocalAppStrings provides language.value.provider,
            LocalDarkMode provides darkMode,
            LocalAppColors provides (rateOrColors as AppColors)
        ) {
            // The screen content and state slot go to CardHomeLambda in mode 2, which runs under
            // the locals provided above.
            CardHomeLambda(darkMode, productOrContent as ComposableLambda, callbackOrState as State<*>, 2)
                .invoke(currentComposer, 0)
        }
    }
}
