package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import com.ant.pay.data.domains.card.CardConsumptionResp
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.user.InviteDetailResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged collector the compiled code calls `androidx.lifecycle.m(target, kind)`; kind picks
 * the view model (or callback) the emitted value goes to.
 */
class ViewModelFlowCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as CardApplicationViewModel).setState(WalletStateUpdater(value as List<CardLevel>, 1))
            2 -> {
                delay(300)
                (target as CardCancelViewModel).setEvent(CancelCardSuccess.INSTANCE)
            }
            // Unfreeze: same steps as FreezeCardCollector.
            3 -> {
                delay(300)
                SessionManager.loadMyCards()
                (target as () -> Any?).invoke()
            }
            // A page of card consumption: 4 appends it, 0 replaces the list (as CardCancelEventCollector
            // kind 3 does).
            0, 4 -> {
                val viewModel = target as CardViewModel
                val resp = value as CardConsumptionResp? ?: return
                if (SessionManager.findSelectedCard()?.id != resp.cardId) return
                viewModel.setState(FlagStateUpdater(if (resp.total >= viewModel.state.value.page * 20) 1 else 2))
                viewModel.setState(StateUpdater3(viewModel, 1))
                val list = resp.list ?: emptyList()
                if (kind == 4) viewModel.state.value.cardTransList.addAll(list)
                else viewModel.state.value.cardTransList = mutableStateListOf<Any>().apply { addAll(list) }
            }
            5 -> (target as MineViewModel).setState(InviteDetailStateReducer(value as InviteDetailResp, 1))
            else -> (target as NewContactViewModel).setState(WalletStateUpdater(value as List<Any?>, 2))
        }
    }
}
