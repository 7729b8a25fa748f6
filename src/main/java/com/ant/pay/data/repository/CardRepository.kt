package com.ant.pay.data.repository

import com.ant.pay.data.network.service.ApiServiceTagA
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow. The service call runs only when the flow is collected, and
 * again on every collection. It emits one value and completes, and an exception from the service
 * reaches the collector.
 */
class CardRepository(
    private val cardApiService: ApiServiceTagA
) {
    fun getCardProductById(cardId: String) = flow { emit(cardApiService.getCardProductById(cardId)) }
    fun getCardProducts() = flow { emit(cardApiService.getCardProducts()) }
    fun refreshCardBalanceById(cardId: String) = flow { emit(cardApiService.refreshCardBalanceById(cardId)) }
    fun getMyCard() = flow { emit(cardApiService.getMyCard()) }
    fun applyCard(cardId: String, levelId: String) = flow { emit(cardApiService.applyCard(cardId, levelId)) }
    fun activeCard(id: String, amount: Double) = flow { emit(cardApiService.activeCard(id, amount)) }
    fun freezeCard(cardId: String) = flow { emit(cardApiService.freezeCard(cardId)) }
    fun unFreezeCard(cardId: String) = flow { emit(cardApiService.unFreezeCard(cardId)) }
    /**
     * Recharge and withdraw always send USD as the currency. The amount is passed on unchanged.
     */
    fun rechargeCard(cardId: String, amount: Double) = flow { emit(cardApiService.rechargeCard(cardId, amount, "USD")) }
    fun withdrawCard(cardId: String, amount: Double) = flow { emit(cardApiService.withdrawCard(cardId, amount, "USD")) }
    fun cancelCard(cardId: String, emailCode: String) = flow { emit(cardApiService.cancelCard(cardId, emailCode)) }
    fun getCardDetail(id: String, code: String) = flow { emit(cardApiService.getCardDetail(id, code)) }
    /**
     * Pages hold 20 items here and in getCardTransList. A null type is passed through as given.
     */
    fun getCardConsumption(cardId: String, page: Int) = flow { emit(cardApiService.getCardConsumption(cardId, page, 20)) }
    fun getCardTransList(cardId: String, page: Int, type: String?) =
        flow { emit(cardApiService.getCardTransList(cardId, page, 20, type)) }
}
