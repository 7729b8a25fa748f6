/*
 * Screen model for card screens: each public method launches a coroutine on screenModelScope
 * through launchEx and hands the caller's callback or scope to a matching block function, so
 * results reach the UI through those callbacks or through state updates and shared events. State
 * starts from createInitialState, and the two transaction-list methods act only when
 * SessionManager reports a selected card that is not none.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.data.domains.card.CardDetailResp
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.ui.widgets.pullrefresh.Function2Impl
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.SharedFlow

class CardViewModel(
    val cardRepository: CardRepository,
    val userRepository: UserRepository,
    val walletRepository: WalletRepository,
) :
    BaseViewModel<CardViewState>() {

    // Only GetCardProductSuccess is sent.
    @Suppress("UNCHECKED_CAST")
    override val sharedEvents get() = super.sharedEvents as SharedFlow<GetCardProductSuccess>

    /**
     * Arguments are positional: an empty snapshot list, the integer 1, then two false flags.
     */
    override fun createInitialState(): CardViewState = CardViewState(
        mutableStateListOf(),
        1,
        false,
        false
    )

    //激活卡片
    fun loadActiveCard(amount: Double, onCheckActive: () -> Any?) {
        screenModelScope.launchEx {
            activeCardBlock(amount) { onCheckActive() }
        }
    }

    //冻结或解冻卡片
    fun changeCardStatus(cardId: String, isLock: Boolean, showMessageAction: () -> Any?) {
        screenModelScope.launchEx {
            freezeOrUnFreezeCardBlock(cardId, isLock) { showMessageAction() }
        }
    }

    //获取邮件验证码
    fun loadEmailCode(resultAction: () -> Any?) {
        screenModelScope.launchEx {
            emailCodeBlock { resultAction() }
        }
    }

    //卡产品和钱包余额
    fun loadCardProductAndWalletBalance() {
        screenModelScope.launchEx {
            // The launched coroutine's own scope is passed in, so anything the block launches on
            // it belongs to this coroutine.
            cardProductAndWalletBalanceBlock(this)
        }
    }

    //获取卡面详情
    fun loadCardDetail(code: String, handler: (CardDetailResp) -> Unit) {
        screenModelScope.launchEx {
            cardDetailBlock(code, handler)
        }
    }

    //获取卡片权益
    fun loadCardBenefit(onSuccess: (MyCardResp, CardProduct) -> Unit) {
        screenModelScope.launchEx {
            cardBenefitBlock(onSuccess)
        }
    }

    /**
     * 刷新卡交易记录
     */
    fun refreshCardTransList(isRefreshing: Boolean) {
        // Does nothing when no card is selected or the selected card reports isNone(); otherwise
        // the state update runs before the coroutine is launched, and isRefreshing goes to the
        // loading handler.
        SessionManager.findSelectedCard()?.takeIf { !it.isNone() }?.let {
            setState(StateUpdater3(this, 0))
            screenModelScope.launchEx(onLoading = Function2Impl(isRefreshing, this, 2)) {
                refreshCardTransListBlock(it)
            }
        }
    }

    /**
     * 加载更多卡交易记录
     */
    fun loadMoreCardTransList() {
        // Same card guard as the refresh path, but with no state update and no loading handler.
        SessionManager.findSelectedCard()?.takeIf { !it.isNone() }?.let {
            screenModelScope.launchEx {
                loadMoreCardTransListBlock(it)
            }
        }
    }
}
