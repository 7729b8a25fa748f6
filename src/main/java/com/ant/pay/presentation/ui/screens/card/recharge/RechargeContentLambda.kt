/*
 * One class supplies two kinds of composable content by reading a variant tag. It holds three
 * untyped slots, and invoke casts them, together with its own two arguments, to whatever types
 * that variant needs. For variant 0 the arguments are a pager scope and a page index. Page 0
 * builds the recharge tab, page 1 builds the withdraw tab, and any other page draws nothing. For
 * any other variant the arguments are an animation scope and a toast item that may be null. The
 * slots must be filled to match the variant, or the casts throw at composition time.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.locale.AppStrings
import com.ant.pay.presentation.ui.widgets.ktoast.ToastItem
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState

// Composable content: variant 0 renders a recharge pager page, any other variant renders a toast host entry.
class RechargeContentLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val handler: Any?,
    private val variant: Int,
) {

    /**
     * p1 and p2 are supplied by the host that calls this lambda. Their types depend on variant,
     * and a mismatch throws ClassCastException at the cast below.
     */
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as PagerScope
                val page = p2 as Int
                val viewModel = primary as CardRechargeViewModel
                // The State object itself is kept, not just its value, so remembered handlers can
                // read the latest value later. Reading state.value below also subscribes this
                // composition to state changes.
                val state = secondary as State<CardRechargeViewState>
                val strings = handler as AppStrings
                if (page == 0) {
                    val value = state.value
                    // Each handler is remembered and keyed on the objects it captures. A new
                    // instance is built only when viewModel or state changes, not on every
                    // recomposition. The last AmountInputHandler argument, 0, equals this page's
                    // index.
                    RechargeTabContent(
                        viewModel,
                        value,
                        value.amount,
                        remember(viewModel, state) { InputChangeHandler(RechargeAmountChangeHandler(TextFieldValueChangeHandler(viewModel), state, viewModel)) },
                        value.amountError,
                        remember(viewModel) { TextChangeHandler(viewModel) },
                        remember(viewModel, state) { AmountInputHandler(viewModel, state, 0) },
                        strings
                    )
                } else if (page == 1) {
                    val value = state.value
                    // Same layout as recharge, without the fee math on each edit.
                    WithdrawTabContent(
                        viewModel,
                        value,
                        value.amount,
                        remember(viewModel) { InputChangeHandler(TextFieldValueChangeHandler(viewModel)) },
                        value.amountError,
                        remember(viewModel) { TextChangeHandler(viewModel) },
                        remember(viewModel, state) { AmountInputHandler(viewModel, state, 1) },
                        strings
                    )
                }
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val item = p2 as ToastItem?
                val modifier = primary as Modifier
                val alignment = secondary as Alignment
                val content = handler as @Composable (ToastItem) -> Unit
                // The outer Box takes the caller's modifier. The inner Box is placed inside it
                // using the supplied alignment, so the alignment positions the toast within the
                // modifier's bounds.
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    Box(modifier = Modifier.align(alignment), contentAlignment = Alignment.TopStart) {
                        // When item is null, the inner Box has no children, so nothing is drawn
                        // while the layout stays in place.
                        if (item != null) {
                            content(item)
                        }
                    }
                }
            }
        }
    }
}
