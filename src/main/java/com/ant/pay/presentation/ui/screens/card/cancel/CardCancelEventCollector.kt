/*
 * Reacts to events from view model flows on the card screens, picking the reaction by a kind fixed
 * at construction. Kind 0 handles a successful cancellation, kind 1 handles recharge results, and
 * kind 2 delegates to the password-change handler. Any other kind treats the value as a page of
 * card consumption records. context and target are untyped and cast inside emit, so the kind must
 * match what the caller stored in them.
 */
package com.ant.pay.presentation.ui.screens.card.cancel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.card.CardConsumptionResp
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeSuccessScreen
import com.ant.pay.presentation.ui.screens.mine.safe.onChangePasswordEvent
import com.ant.pay.presentation.viewmodel.CancelCardSuccess
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.FlagStateUpdater
import com.ant.pay.presentation.viewmodel.RechargeFailureEvent
import com.ant.pay.presentation.viewmodel.RechargeSuccessEvent
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.UiEvent
import com.ant.pay.presentation.viewmodel.StateUpdater3
import kotlinx.coroutines.flow.FlowCollector
import app.locale.AppStrings

class CardCancelEventCollector(
    val kind: Int,
    val context: Any?,
    val target: Any?
) : FlowCollector<Any?> {
    /**
     * Takes the navigator before the strings but stores them in the same slots as the primary
     * constructor, so context holds the strings and target the navigator.
     */
    constructor(kind: Int, navigator: Navigator, s: AppStrings) : this(kind, s, navigator)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Every value must be a CancelCardSuccess here; a success shows a toast and then
                // pops back to the root screen.
                when (value as CancelCardSuccess) {
                    CancelCardSuccess.INSTANCE -> {
                        SessionManager.showToast(message = (context as AppStrings).cardCancelSuccess())
                        (target as Navigator).popUntilRoot()
                    }
                }
            }
            2 -> onChangePasswordEvent(value, context as AppStrings, target as Navigator)
            1 -> {
                val event = value as UiEvent
                when (event) {
                    RechargeSuccessEvent -> {
                        (target as Navigator).push(CardRechargeSuccessScreen())
                    }
                    RechargeFailureEvent -> {
                        SessionManager.showToast(message = (context as AppStrings).rechargeFailed())
                    }
                }
            }
            else -> {
                // Only pages for the card held in context are applied. A null response or a
                // different card id is ignored, which keeps the !! below from seeing null.
                val consumptionResp = value as CardConsumptionResp?
                if ((context as MyCardResp).id == consumptionResp?.cardId) {
                    val viewModel = target as CardViewModel
                    // A full page (20 entries per page) means more records may follow
                    if (consumptionResp!!.total >= viewModel.uiState.value.page * 20) {
                        viewModel.setState(FlagStateUpdater(1))
                    } else {
                        viewModel.setState(FlagStateUpdater(2))
                    }
                    viewModel.setState(StateUpdater3(viewModel, 2))
                    val viewState = viewModel.uiState.value
                    // The list is replaced outright with this page's entries, and a null list
                    // becomes an empty one.
                    val cardTransList = mutableStateListOf<Any>()
                    cardTransList.addAll(consumptionResp.list ?: arrayListOf())
                    viewState.cardTransList = cardTransList
                }
            }
        }
    }
}
