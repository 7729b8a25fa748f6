/*
 * Turns each wallet call into a Ktorfit request and hands back the decoded response. Every method
 * follows the same three steps. First it builds a request-configuring object from its arguments.
 * Then it describes the full generic return type as TypeData. Last it passes both to the shared
 * converter helper. That helper is built once from the constructor's Ktorfit instance and is the
 * state all methods use.
 */
package com.ant.pay.data.network.service

import com.ant.pay.data.domains.base.BaseApiResponse
import com.ant.pay.data.domains.wallet.AssetsTransactionResp
import com.ant.pay.data.domains.wallet.WalletBalancesResp
import com.ant.pay.data.domains.wallet.WalletDepositAddressesResp
import com.ant.pay.data.domains.wallet.WalletExchangePairs
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.data.domains.wallet.WalletExchangeRateResp
import com.ant.pay.data.domains.wallet.WalletExchangeReq
import com.ant.pay.data.domains.wallet.WalletExchangeResp
import com.ant.pay.data.domains.wallet.WalletExchangeTransactionResp
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.data.domains.wallet.WalletWithdrawReq
import com.ant.pay.data.domains.wallet.WalletWithdrawResp

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.util.reflect.typeInfo

/**
 * Implements WalletApiService with one GET or POST per method. Every call sends the session token
 * as the Authorization header.
 */
class WalletApiServiceImpl(val ktorfit: Ktorfit) : WalletApiService {

    /**
     * Created once per service instance and reused by every method. It runs the request described
     * by each builder and converts the response into the type named by the TypeData it receives.
     */
    val helper: KtorfitConverterHelper = KtorfitConverterHelper(ktorfit)

    override suspend fun getWalletBalance(token: String): BaseApiResponse<WalletBalancesResp> {
        // Each builder receives this service, the token and a trailing integer whose meaning is
        // set inside the builder class. walletExchangePairs and walletExchangeRates use this same
        // builder with the same token argument, so the integer is the only argument that differs
        // between the three calls.
        val ext = RequestBuilderInit(this, token, 2)
        // typeInfo is reified, so it records BaseApiResponse together with its type argument.
        // Without that, the converter would see only the erased outer class and could not build
        // the inner WalletBalancesResp.
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletBalancesResp>>())
        // The type argument here must match typeData. The !! turns a null result from
        // suspendRequest into a NullPointerException, so null never escapes through the non-null
        // return type.
        return helper.suspendRequest<BaseApiResponse<WalletBalancesResp>>(
            typeData, ext
        )!!
    }

    override suspend fun getWalletBalanceByCurrency(
        token: String, currency: String
    ): BaseApiResponse<WalletBalancesResp> {
        // getWalletDepositAddresses and getWalletWithdrawChains use this same builder, with
        // currency placed before the token. Only the trailing integer (2, 1 or 0) differs across
        // the three.
        val ext = WalletRequestInit(this, currency, token, 2)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletBalancesResp>>())
        return helper.suspendRequest<BaseApiResponse<WalletBalancesResp>>(
            typeData, ext
        )!!
    }

    override suspend fun getWalletDepositAddresses(
        token: String, currency: String
    ): BaseApiResponse<WalletDepositAddressesResp> {
        val ext = WalletRequestInit(this, currency, token, 1)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletDepositAddressesResp>>())
        return helper.suspendRequest<BaseApiResponse<WalletDepositAddressesResp>>(
            typeData, ext
        )!!
    }

    override suspend fun getWalletTransactions(
        token: String,
        currency: String,
        pageSize: Int,
        page: Int
    ): BaseApiResponse<AssetsTransactionResp> {
        // Paging values pass through unchanged. Nothing here checks that page or pageSize is
        // positive, so zero or negative values reach the builder as given.
        val ext = GetRequestBuilder(this, currency, pageSize, page, token, 1)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<AssetsTransactionResp>>())
        return helper.suspendRequest<BaseApiResponse<AssetsTransactionResp>>(
            typeData, ext
        )!!
    }

    override suspend fun getWalletWithdrawChains(
        token: String, currency: String
    ): BaseApiResponse<List<WalletWithdrawChain>> {
        val ext = WalletRequestInit(this, currency, token, 0)
        // Because typeInfo keeps nested type arguments, the converter can build a
        // List<WalletWithdrawChain> rather than a list of untyped values.
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<List<WalletWithdrawChain>>>())
        return helper.suspendRequest<BaseApiResponse<List<WalletWithdrawChain>>>(
            typeData, ext
        )!!
    }

    override suspend fun walletExchange(
        token: String, walletExchangeReq: WalletExchangeReq
    ): BaseApiResponse<WalletExchangeResp> {
        // Exchange is a POST. The request object goes in the body and is serialized by the
        // client's installed content handling, and the token goes in the Authorization header.
        val ext = ApiRequestBuilder(walletExchangeReq, this, token, 9)
        // The request object goes only to the builder. The typeData describes only the response.
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletExchangeResp>>())
        return helper.suspendRequest<BaseApiResponse<WalletExchangeResp>>(
            typeData, ext
        )!!
    }

    override suspend fun walletExchangeHistory(
        token: String, pageSize: Int, page: Int
    ): BaseApiResponse<WalletExchangeTransactionResp> {
        // Unlike getWalletTransactions, this paged call passes no currency, only pageSize, page
        // and the token.
        val ext = PagedGetRequest(this, pageSize, page, token, 1)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletExchangeTransactionResp>>())
        return helper.suspendRequest<BaseApiResponse<WalletExchangeTransactionResp>>(
            typeData, ext
        )!!
    }

    override suspend fun walletExchangePairs(token: String): BaseApiResponse<List<WalletExchangePairs>> {
        val ext = RequestBuilderInit(this, token, 1)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<List<WalletExchangePairs>>>())
        return helper.suspendRequest<BaseApiResponse<List<WalletExchangePairs>>>(
            typeData, ext
        )!!
    }

    override suspend fun walletExchangeRate(
        token: String,
        base: String,
        quote: String,
    ): BaseApiResponse<WalletExchangeRate> {
        // Base and quote are passed in that order with no empty or equality check here. Swapping
        // the arguments sends the pair reversed.
        val ext = ContentLambda(this, base, quote, token)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletExchangeRate>>())
        return helper.suspendRequest<BaseApiResponse<WalletExchangeRate>>(
            typeData, ext
        )!!
    }

    override suspend fun walletExchangeRates(token: String): BaseApiResponse<WalletExchangeRateResp> {
        // The builder is the same as in getWalletBalance and walletExchangePairs, here with 0 as
        // its integer.
        val ext = RequestBuilderInit(this, token, 0)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletExchangeRateResp>>())
        return helper.suspendRequest<BaseApiResponse<WalletExchangeRateResp>>(
            typeData, ext
        )!!
    }

    override suspend fun walletWithdraw(
        token: String, walletWithdrawReq: WalletWithdrawReq
    ): BaseApiResponse<WalletWithdrawResp> {
        // Withdraw follows the same pattern as exchange: a POST with a body and the token in the
        // header. A request that fails throws rather than returning a value.
        val ext = ApiRequestBuilder(walletWithdrawReq, this, token, 8)
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<BaseApiResponse<WalletWithdrawResp>>())
        // As in every method, a null from suspendRequest becomes a NullPointerException at the !!
        // rather than a null return.
        return helper.suspendRequest<BaseApiResponse<WalletWithdrawResp>>(
            typeData, ext
        )!!
    }
}
