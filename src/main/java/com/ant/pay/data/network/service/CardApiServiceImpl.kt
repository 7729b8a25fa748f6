/*
 * Implements the card operations of CardApiService by passing each call to Ktorfit's converter
 * helper. Every method takes the same two steps. First it builds TypeData from the reified
 * typeInfo of its BaseApiResponse return type. Then it calls suspendRequest with that data and a
 * request object built from the method's arguments, the service itself and, for most methods, an
 * integer. One KtorfitConverterHelper, made from the constructor's Ktorfit instance, is shared by
 * all methods.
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

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.util.reflect.typeInfo

// 卡片相关接口
@Suppress(
    "OPT_IN_IS_NOT_ENABLED", "OPT_IN_USAGE", "unused", "USELESS_CAST", "RedundantQualifiedName",
    "RemoveRedundantQualifierName", "DEPRECATION", "DEPRECATION_ERROR", "NO_ACTUAL_FOR_EXPECT",
    "EXTERNAL_DECLARATION_CANNOT_BE_BACKING_FIELD", "EXTERNAL_TYPE_EXTENSION_PROPERTY", "NAME_SHADOWING", "FunctionName"
)
/**
 * The Ktorfit instance is kept as a public property and is also used once, at construction, to
 * build the converter helper; requests go through that helper, not through ktorfit directly.
 */
class CardApiServiceImpl(val ktorfit: Ktorfit) : CardApiService {
    /**
     * Created once for each service instance and shared by every method, so all calls use the
     * converters set up on the same Ktorfit.
     */
    private val converterHelper: KtorfitConverterHelper = KtorfitConverterHelper(ktorfit)
    public override suspend fun activeCard(
        token: String,
        id: String,
        req: CardActiveReq,
    ): BaseApiResponse<CardActiveResp> {
        // typeInfo is reified, so the TypeData keeps the full generic type, here
        // BaseApiResponse<CardActiveResp>; the converter needs that to decode the inner payload
        // and not only the outer wrapper.
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardActiveResp>>())
        // ContentLambda receives req, the service, id and token, plus 1; cancelCard and freezeCard
        // pass the same argument shape with 2 and 0, so the integer is the only thing that tells
        // these three calls apart.
        return converterHelper.suspendRequest<BaseApiResponse<CardActiveResp>>(_data, ContentLambda(req, this, id, token, 1))!!
    }

    public override suspend fun applyCard(token: String, req: ApplyCardReq): BaseApiResponse<ApplyCardResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<ApplyCardResp>>())
        // ApiRequestBuilder takes a request body and the token but no id; applyCard, withdrawCard
        // and rechargeCard pass 0, 1 and 2.
        return converterHelper.suspendRequest<BaseApiResponse<ApplyCardResp>>(_data, ApiRequestBuilder(req, this, token, 0))!!
    }

    public override suspend fun cancelCard(
        token: String,
        cardId: String,
        req: CardCancelReq,
    ): BaseApiResponse<CancelCardResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CancelCardResp>>())
        return converterHelper.suspendRequest<BaseApiResponse<CancelCardResp>>(_data, ContentLambda(req, this, cardId, token, 2))!!
    }

    public override suspend fun cardConsumption(
        token: String,
        id: String,
        page: Int,
        pageSize: Int,
    ): BaseApiResponse<CardConsumptionResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardConsumptionResp>>())
        // page and pageSize are passed on as given; no range check is made on them here.
        return converterHelper.suspendRequest<BaseApiResponse<CardConsumptionResp>>(_data, GetRequestBuilder(this, id, page, pageSize, token, 0))!!
    }

    public override suspend fun cardTransList(
        token: String,
        id: String,
        page: Int,
        pageSize: Int,
        status: String?,
    ): BaseApiResponse<CardTransListResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardTransListResp>>())
        // status is nullable and is passed on unchanged, so a null value reaches
        // PagedSearchRequest as is; this builder takes no integer.
        return converterHelper.suspendRequest<BaseApiResponse<CardTransListResp>>(_data, PagedSearchRequest(this, id, page, pageSize, status, token))!!
    }

    public override suspend fun freezeCard(
        token: String,
        cardId: String,
        req: FreezeCardReq,
    ): BaseApiResponse<FreezeCardResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<FreezeCardResp>>())
        return converterHelper.suspendRequest<BaseApiResponse<FreezeCardResp>>(_data, ContentLambda(req, this, cardId, token, 0))!!
    }

    public override suspend fun getCardDetail(
        token: String,
        id: String,
        cardNo: String,
    ): BaseApiResponse<CardDetailResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardDetailResp>>())
        // This form of ContentLambda takes no request body and no integer, only the service, id,
        // cardNo and token.
        return converterHelper.suspendRequest<BaseApiResponse<CardDetailResp>>(_data, ContentLambda(this, id, cardNo, token))!!
    }

    public override suspend fun getCardProductById(token: String, id: String): BaseApiResponse<CardProduct> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardProduct>>())
        // ApiRequestConfigurer takes one id and the token; refreshCardBalance, unFreezeCard and
        // this method pass 0, 1 and 2.
        return converterHelper.suspendRequest<BaseApiResponse<CardProduct>>(_data, ApiRequestConfigurer(this, id, token, 2))!!
    }

    public override suspend fun getCardProducts(token: String): BaseApiResponse<CardProductResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardProductResp>>())
        // getMyCard uses the same AuthorizedGetRequest with 0 instead of 1, and only the integer
        // and the expected response type differ between the two calls.
        return converterHelper.suspendRequest<BaseApiResponse<CardProductResp>>(_data, AuthorizedGetRequest(this, token, 1))!!
    }

    public override suspend fun getMyCard(token: String): BaseApiResponse<List<MyCardResp>> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<List<MyCardResp>>>())
        // Because the TypeData carries List<MyCardResp>, the converter is told to decode a list
        // payload inside the response wrapper.
        return converterHelper.suspendRequest<BaseApiResponse<List<MyCardResp>>>(_data, AuthorizedGetRequest(this, token, 0))!!
    }

    public override suspend fun rechargeCard(
        token: String,
        req: CardRechargeReq,
    ): BaseApiResponse<CardRechargeResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardRechargeResp>>())
        return converterHelper.suspendRequest<BaseApiResponse<CardRechargeResp>>(_data, ApiRequestBuilder(req, this, token, 2))!!
    }

    public override suspend fun refreshCardBalance(
        token: String,
        id: String,
    ): BaseApiResponse<CardBalanceRefreshResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardBalanceRefreshResp>>())
        return converterHelper.suspendRequest<BaseApiResponse<CardBalanceRefreshResp>>(_data, ApiRequestConfigurer(this, id, token, 0))!!
    }

    public override suspend fun unFreezeCard(token: String, cardId: String): BaseApiResponse<UnFreezeCardResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<UnFreezeCardResp>>())
        // Unlike freezeCard, this call sends no request body; only the card id and token reach the
        // configurer.
        return converterHelper.suspendRequest<BaseApiResponse<UnFreezeCardResp>>(_data, ApiRequestConfigurer(this, cardId, token, 1))!!
    }

    public override suspend fun withdrawCard(
        token: String,
        req: CardWithdrawReq,
    ): BaseApiResponse<CardWithdrawResp> {
        val _data = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<CardWithdrawResp>>())
        // As in every method, !! throws a NullPointerException if suspendRequest returns null, so
        // the caller never receives a null response.
        return converterHelper.suspendRequest<BaseApiResponse<CardWithdrawResp>>(_data, ApiRequestBuilder(req, this, token, 1))!!
    }
}
