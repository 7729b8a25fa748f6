package com.ant.pay.presentation.viewmodel

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDefaults

/** 共用的函数对象：按 target 执行对应的 lambda 分支。 */
class ActionDispatcher(private val target: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Target decides both the type state must have and the result; a state of the wrong type
        // makes the cast throw, and every target above 2 falls to the last branch.
        // 0 is WalletViewModel.onAmountChanged's reset, 1 ToastHost's default transitionSpec, 2
        // and 3 launchEx's onStart and onCompletion defaults. The ktor client's plugin lambdas
        // that R8 merged in here (4 to 29) are the library's own and stay with it.
        return when (target) {
            // Only toAmount is reset to empty text; the rest of WalletViewState is copied
            // unchanged.
            0 -> (state as WalletViewState).copy(toAmount = TextFieldValue(""))
            1 -> {
                // The cast only checks the type; ToastDefaults.contentTransform is returned whatever
                // the scope holds.
                state as AnimatedContentTransitionScope<*>
                ToastDefaults.contentTransform
            }
            2 -> {
                // Targets 2 and 3 behave the same: type check, then Unit.
                state as kotlinx.coroutines.CoroutineScope
                Unit
            }
            else -> {
                state as kotlinx.coroutines.CoroutineScope
                Unit
            }
        }
    }
}
