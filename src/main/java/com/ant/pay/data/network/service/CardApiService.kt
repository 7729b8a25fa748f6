/*
 * Declares the card endpoints as suspend functions, so each must be called from a coroutine, and
 * every call returns its payload wrapped in BaseApiResponse. All fourteen methods take the token
 * as their first argument, followed by identifiers, paging integers or a request object.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.base.BaseApiResponse
import com.ant.pay.data.domains.card.ApplyCardReq
import com.ant.pay.data.domains.card.ApplyCardResp
import com.ant.pay.data.domains.card.CancelCardResp
import com.ant.pay.data.domains.card.CardActiveReq
import com.ant.pay.data.domains.card.CardActiveResp
import com.ant.pay.data.domains.card.CardBalanceRefreshResp
import com.ant.pay.data.domains.card.CardCancelReq
import com.ant.pay.data.domains.card.CardConsumptionResp
import com.ant.pay.data.domains.card.CardDetailResp
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.CardProductResp
import com.ant.pay.data.domains.card.CardRechargeReq
import com.ant.pay.data.domains.card.CardRechargeResp
import com.ant.pay.data.domains.card.CardTransListResp
import com.ant.pay.data.domains.card.CardWithdrawReq
import com.ant.pay.data.domains.card.CardWithdrawResp
import com.ant.pay.data.domains.card.FreezeCardReq
import com.ant.pay.data.domains.card.FreezeCardResp
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.data.domains.card.UnFreezeCardResp

interface CardApiService {
    suspend fun activeCard(token: String, id: String, req: CardActiveReq): BaseApiResponse<CardActiveResp>
    suspend fun applyCard(token: String, req: ApplyCardReq): BaseApiResponse<ApplyCardResp>
    suspend fun cancelCard(token: String, cardId: String, req: CardCancelReq): BaseApiResponse<CancelCardResp>
    /**
     * page comes before pageSize here and in cardTransList, and both are Int, so a call with the
     * two swapped still compiles.
     */
    suspend fun cardConsumption(token: String, id: String, page: Int, pageSize: Int): BaseApiResponse<CardConsumptionResp>
    /**
     * status is the only nullable parameter in this interface, so callers may pass null for it.
     */
    suspend fun cardTransList(token: String, id: String, page: Int, pageSize: Int, status: String?): BaseApiResponse<CardTransListResp>
    suspend fun freezeCard(token: String, cardId: String, req: FreezeCardReq): BaseApiResponse<FreezeCardResp>
    /**
     * This call needs both id and cardNo, while the other single-card calls take one identifier.
     */
    suspend fun getCardDetail(token: String, id: String, cardNo: String): BaseApiResponse<CardDetailResp>
    suspend fun getCardProductById(token: String, id: String): BaseApiResponse<CardProduct>
    suspend fun getCardProducts(token: String): BaseApiResponse<CardProductResp>
    /**
     * getMyCard is the only card call whose payload is a list.
     */
    suspend fun getMyCard(token: String): BaseApiResponse<List<MyCardResp>>
    suspend fun rechargeCard(token: String, req: CardRechargeReq): BaseApiResponse<CardRechargeResp>
    suspend fun refreshCardBalance(token: String, id: String): BaseApiResponse<CardBalanceRefreshResp>
    /**
     * unFreezeCard takes no request object, unlike freezeCard, which sends a FreezeCardReq.
     */
    suspend fun unFreezeCard(token: String, cardId: String): BaseApiResponse<UnFreezeCardResp>
    suspend fun withdrawCard(token: String, req: CardWithdrawReq): BaseApiResponse<CardWithdrawResp>
}
