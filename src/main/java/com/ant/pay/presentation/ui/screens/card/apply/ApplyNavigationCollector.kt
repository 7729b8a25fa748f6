/*
 * A FlowCollector that turns each emitted success event into a Voyager navigation step, with
 * caseIndex fixed per instance. Cases 0, 1 and any other index push a completion screen, while
 * case 2 pops back instead. Each value is cast to the type of its case, so an instance must only
 * collect the flow of that type, since any other value, null included, makes the cast throw.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.transfer.TransferCompleteScreen
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawSuccessScreen
import com.ant.pay.presentation.viewmodel.ApplyCardSuccess
import com.ant.pay.presentation.viewmodel.CreateAlipayAccountSuccess
import com.ant.pay.presentation.viewmodel.TransferSuccess
import com.ant.pay.presentation.viewmodel.USDTWithdrawSuccess
import kotlinx.coroutines.flow.FlowCollector

// Navigates on one-shot success events; caseIndex selects the event type.
class ApplyNavigationCollector(
    private val navigator: Navigator,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(it: Any?) {
        when (caseIndex) {
            // The cast value is compared with the ApplyCardSuccess object itself, so the push
            // happens only when it equals that object.
            0 -> when (it as ApplyCardSuccess) {
                ApplyCardSuccess -> {
                    navigator.push(CardApplySuccessScreen())
                }
            }
            1 -> when (it as TransferSuccess) {
                TransferSuccess -> {
                    navigator.push(TransferCompleteScreen())
                }
            }
            2 -> when (it as CreateAlipayAccountSuccess) {
                CreateAlipayAccountSuccess -> {
                    // Popping returns to the screen that opened account creation instead of
                    // showing a result screen.
                    navigator.pop()
                }
            }
            else ->
                when (it as USDTWithdrawSuccess) {
                    USDTWithdrawSuccess -> {
                        navigator.push(
                            UsdtWithdrawSuccessScreen()
                        )
                    }
                }
        }
    }
}
