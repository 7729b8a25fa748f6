package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.runtime.mutableStateOf
import com.ant.pay.data.domains.card.CardConsumptionResp
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProductResp
import com.ant.pay.data.domains.card.CardTransListResp
import com.ant.pay.data.domains.transfer.TransferProviderResp
import com.ant.pay.data.domains.transfer.TransferRecordResp
import com.ant.pay.data.domains.user.InviteCommissionsResp
import com.ant.pay.data.domains.user.InviteDetailResp
import com.ant.pay.data.domains.user.InviteRecordsResp
import com.ant.pay.presentation.ui.widgets.countrypicker.CountryPickerState
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.LightColors
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.plugins.api.CreatePluginUtilsKt
import io.ktor.client.plugins.cache.HttpCacheEntryKt
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.logging.LoggerJvmKt
import io.ktor.client.request.ClientUpgradeContent
import io.ktor.client.request.HttpRequestBuilder

/**
 * Each index picks one fixed value, and every call runs the branch again. Branches 6 and 7 return
 * a new mutableStateOf(true) on each call, and branches 0 and 2 call SessionManager.refresh() each
 * time.
 */
class InitialValueFactory(
    private val index: Int,
) : Function0 <Any?> {
    override fun invoke(): Any? {
        // Indices 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls through to HttpRequestBuilder.a().
        return when (index) {
		0 -> {
            // Only the refresh side effect matters here; the caller gets Unit back.
            SessionManager.refresh()
            Unit
        }
		1 -> {
            2
        }
		2 -> {
            SessionManager.refresh()
            Unit
        }
		3 -> {
            Unit
        }
		4 -> {
            CountryPickerState()
        }
		5 -> {
            LightColors
        }
		6 -> {
            mutableStateOf(true)
        }
		7 -> {
            mutableStateOf(true)
        }
		8 -> {
            CardConsumptionResp.childSerializers()
        }
		9 -> {
            CardLevel.cachedSerializer()
        }
		10 -> {
            CardLevel.childSerializers()
        }
		11 -> {
            CardProductResp.childSerializers()
        }
		12 -> {
            CardTransListResp.childSerializers()
        }
		13 -> {
            TransferProviderResp.childSerializers()
        }
		14 -> {
            TransferRecordResp.childSerializers()
        }
		15 -> {
            InviteCommissionsResp.childSerializers()
        }
		16 -> {
            InviteDetailResp.childSerializers()
        }
		17 -> {
            InviteRecordsResp.childSerializers()
        }
		18 -> {
            HttpClientConfig.d()
        }
		19 -> {
            OkHttpEngine.f()
        }
		20 -> {
            DefaultRequest.DefaultRequestBuilder.a()
        }
		21 -> {
            DoubleReceivePluginKt.a()
        }
		22 -> {
            ClientPluginBuilder.a()
        }
		23 -> {
            ClientPluginInstance.b()
        }
		24 -> {
            CreatePluginUtilsKt.a()
        }
		25 -> {
            HttpCacheEntryKt.a()
        }
		26 -> {
            AcceptAllCookiesStorage.d()
        }
		27 -> {
            LoggerJvmKt.a()
        }
		28 -> {
            ClientUpgradeContent.a()
        }
		else -> {
            HttpRequestBuilder.a()
        }
		}
    }
}
