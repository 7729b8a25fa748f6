package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import cafe.adriel.voyager.core.model.screenModelScope
import callback.CardActivationCallback
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.ui.screens.card.home.CardBalanceLambda
import com.ant.pay.presentation.ui.screens.card.home.CardDetailHandler
import com.ant.pay.presentation.ui.screens.card.home.ShowMessageAction
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import com.ant.pay.utils.ext.launchEx

class CardViewModel(
    val cardRepository: CardRepository,
    val userRepository: UserRepository,
    val walletRepository: WalletRepository,
) :
    BaseViewModel() {

    /**
     * Arguments are positional, so they must keep CardViewState's constructor order.
     */
    override fun createInitialState(): ViewModelBase = CardViewState(
        mutableStateListOf(),
        1,
        false,
        false
    )

    //激活卡片
    fun activeCard(amount: Double, onActivated: CardActivationCallback) {
        screenModelScope.launchEx(
            finally = {

            }
        ) {
            val resp = cardRepository.activeCard(amount)
            // onActivated runs only for code 0. Any other code finishes with no callback.
            if (resp.code == 0) {
                onActivated()
            }
        }
    }

    //冻结或解冻卡片
    fun freezeOrUnFreezeCardId(cardId: String, freeze: Boolean, showMessageAction: ShowMessageAction) {
        screenModelScope.launchEx(
            finally = {
            }
        ) {
            // freeze=true freezes and false unfreezes. The message is shown only when the call
            // returns code 0.
            if (freeze) {
                val resp = cardRepository.freezeCard(cardId)
                if (resp.code == 0) {
                    showMessageAction()
                }
            } else {
                val resp = cardRepository.unfreezeCard(cardId)
                if (resp.code == 0) {
                    showMessageAction()
                }
            }
        }
    }

    //获取邮件验证码
    fun getEmailCode(resultAction: () -> Unit) {
        screenModelScope.launchEx(
            finally = {

            }
        ) {
            val userInfo = userRepository.getUserInformation()
            // Without cached user info no code is sent and resultAction never runs. With it,
            // resultAction runs after the send call whatever that returns.
            userInfo.value?.let {
                userRepository.sendEmailVerifyCode2(it.email)
                resultAction()
            }
        }
    }

    //卡产品和钱包余额
    fun getCardProductAndWalletBalance() {
        screenModelScope.launchEx(
            finally = {

            }
        ) {
            val resp = cardRepository.fetchCardProductList()
            // The product list is stored only when data is non-null. Balances are fetched either
            // way.
            resp.data?.let {
                cardRepository.setCardProductList(it)
            }
            walletRepository.getWalletBalances()
        }
    }

    //获取卡面详情
    fun getCardDetail(code: String, handler: CardDetailHandler) {
        screenModelScope.launchEx(
            finally = {

            }
        ) {
            val resp = cardRepository.getCardDetail(code)
            resp.data?.let {
                handler(it)
            }
        }
    }

    //获取卡片权益
    fun getCardBenefit(onSuccess: CardBalanceLambda) {
        screenModelScope.launchEx(
            finally = {

            }
        ) {
            val state = cardRepository.fetchCardBenefit()
            if (state.code == 0) {
                // onSuccess can receive null when code is 0 but data is missing.
                onSuccess(state.data?.totalCardAmount)
            }
        }
    }

    /**
     * 刷新卡交易记录
     */
    fun refreshCardTransList(isRefreshing: Boolean) {
        // Does nothing when there is no selected card or it isNone.
        SessionManager.findSelectedCard()?.takeIf { !it.isNone() }?.let {
            screenModelScope.launchEx(
                finally = {
                    setState {
                        copy(
                            page = 1,
                            isRefreshing = isRefreshing
                        )
                    }
                }
            ) {
                val resp = cardRepository.getCardTransList(it.cardCode, 1)
                setState {
                    copy(
                        cardTrans = resp.data.orEmpty().toMutableStateList()
                    )
                }
                // The list goes both into view state and onto the card, then the card is stored
                // back in SessionManager.
                it.cardTrans = resp.data.orEmpty().toMutableStateList()
                SessionManager.setSelectedCard(it)
            }
        }

    }

    /**
     * 加载更多卡交易记录
     */
    fun loadMoreCardTransList() {
        SessionManager.findSelectedCard()?.takeIf { !it.isNone() }?.let {
            screenModelScope.launchEx(
                finally = {

                }
            ) {
                // Requests page+1 and then advances page. For example, page 2 requests page 3 and
                // becomes 3. An empty page 3 sets hasLoadMore false.
                val resp = cardRepository.getCardTransList(it.cardCode, state.value.page + 1)
                // Rows are appended only to the selected card's list. View state's cardTrans is
                // not replaced here.
                it.cardTrans.addAll(resp.data.orEmpty())
                SessionManager.setSelectedCard(it)
                setState {
                    copy(
                        page = page + 1,
                        hasLoadMore = resp.data.orEmpty().isNotEmpty()
                    )
                }
            }
        }

    }
}
