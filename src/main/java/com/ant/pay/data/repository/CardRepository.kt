/*
 * Supplies default arguments to card calls: USD as the currency for recharge and withdraw, and 20
 * as the page size for consumption and transaction lists.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.network.service.CardApiService

class CardRepository(
    val cardApiService: CardApiService
) {
    fun rechargeCard(cardId: String, amount: Double) = rechargeCard(cardId, amount, "USD")
    fun withdrawCard(cardId: String, amount: Double) = withdrawCard(cardId, amount, "USD")
    fun getCardConsumption(cardId: String, page: Int) = getCardConsumption(cardId, page, 20)
    /**
     * A null type is passed on unchanged.
     */
    fun getCardTransList(cardId: String, page: Int, type: String?) =
        getCardTransList(cardId, page, 20, type)
}
