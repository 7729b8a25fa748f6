package app.di2

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.RequestKey
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositInitialState
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.presentation.viewmodel.InviteDetailViewModel
import com.ant.pay.presentation.viewmodel.LanguageStateHolder
import com.ant.pay.presentation.viewmodel.MineViewModel
import com.ant.pay.presentation.viewmodel.ModuleDefinition
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import com.ant.pay.presentation.viewmodel.TransferViewModel
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.WalletViewModel
import config.ApiConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.w_2
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import okio.internal.h_2
import org.koin.androidx.fragment.koin.KoinApplicationExtKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.w3c.dom.Node
import paths.PathFilter
import xml.XmlElement

// Shared callback whose behaviour is picked by selector: HTTP client, JSON and Koin module setup, plus small predicates and mappers.
class SetupBlock(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each selector expects exactly the receiver type cast at the top of its branch. A selector
     * paired with another type fails only at runtime, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        // Selectors 0, 1, 4 and 5 are installed from selector 3, and selector 2 from selector 4,
        // so one HttpClientConfig pass applies the whole client setup.
        return when (selector) {
            0 -> {
                val config = target as HttpTimeoutConfig
                // All three limits are 10000 ms (10 s): connecting, the whole request, and idle
                // time between socket packets.
                config.connectTimeoutMillis = 10000
                config.requestTimeoutMillis = 10000
                config.socketTimeoutMillis = 10000
                Unit
            }
            1 -> {
                val builder = target as DefaultRequest.DefaultRequestBuilder
                builder.url(ApiConfig.baseApiUrl)
                builder.header("Content-Type", "application/json")
                // Ktor runs the defaultRequest block for every request, so a language change
                // reaches the next call without rebuilding the client. The when must cover every
                // AppLanguage value, so a new language needs its code here.
                builder.header("Accept-Language", when(LanguageStateHolder.language.value) {
                    AppLanguage.ENGLISH    -> "en"
                    AppLanguage.CHINESE    -> "zh"
                    AppLanguage.SPANISH    -> "es"
                    AppLanguage.FRENCH     -> "fr"
                    AppLanguage.GERMAN     -> "de"
                    AppLanguage.JAPANESE   -> "ja"
                    AppLanguage.KOREAN     -> "ko"
                    AppLanguage.RUSSIAN    -> "ru"
                    AppLanguage.TURKISH    -> "tr"
                    AppLanguage.VIETNAMESE -> "vi"
                })
                Unit
            }
            2 -> {
                val builder = target as JsonBuilder
                // Lenient parsing accepts unquoted keys and strings. Unknown keys are skipped, so
                // new server fields don't break decoding.
                builder.isLenient = true
                // Null properties are left out when encoding, and a missing nullable field decodes
                // as null.
                builder.explicitNulls = false
                builder.ignoreUnknownKeys = true
                // A null or unknown enum value for a non-null property falls back to that
                // property's default instead of throwing.
                builder.coerceInputValues = true
                Unit
            }
            3 -> {
                val config = target as HttpClientConfig<*>
                // Content negotiation uses the JSON settings from selector 2 through selector 4.
                config.install(ContentNegotiation, SetupBlock(4) as ContentNegotiationConfig.() -> Unit)
                config.install(Logging, SetupBlock(5) as LoggingConfig.() -> Unit)
                config.install(HttpTimeout, SetupBlock(0) as HttpTimeoutConfig.() -> Unit)
                config.defaultRequest(SetupBlock(1) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                Unit
            }
            4 -> {
                val config = target as ContentNegotiationConfig
                // A new Json instance is built each time this branch runs.
                config.json(Json(builderAction = SetupBlock(2) as JsonBuilder.() -> Unit), ContentType.Application.Json)
                Unit
            }
            5 -> {
                val config = target as LoggingConfig
                // HEADERS logs request and response lines with their headers, but no bodies.
                config.level = LogLevel.HEADERS
                config.logger = ConsoleLogger()
                // Authorization, Cookie and Set-Cookie values are masked in the log. The match
                // ignores case because header names are case-insensitive.
                config.sanitizeHeader { header ->
                    header.equals(HttpHeaders.Authorization, ignoreCase = true) ||
                        header.equals(HttpHeaders.Cookie, ignoreCase = true) ||
                        header.equals(HttpHeaders.SetCookie, ignoreCase = true)
                }
                Unit
            }
            6 -> {
                val module = target as Module
                // single: one shared instance per Koin container, reused by every injection.
                module.single<UserRepository>(definition = ModuleDefinition(24) as Definition<UserRepository>)

                module.single<CardRepository>(definition = ModuleDefinition(25) as Definition<CardRepository>)

                module.single<WalletRepository>(definition = ModuleDefinition(26) as Definition<WalletRepository>)

                module.single<TransferRepository>(definition = ModuleDefinition(27) as Definition<TransferRepository>)

                module.single<RequestKey>(definition = ModuleDefinition(28) as Definition<RequestKey>)
                Unit
            }
            7 -> {
                val module = target as Module

                // ── Auth ──────────────────────────────────────────────────────────
                module.factory<AuthViewModel>(definition = FactoryDispatcher(13) as Definition<AuthViewModel>)

                module.factory<AuthCodeViewModel>(definition = FactoryDispatcher(2) as Definition<AuthCodeViewModel>)

                module.factory<ResetPasswordViewModel>(definition = FactoryDispatcher(5) as Definition<ResetPasswordViewModel>)

                module.factory<RetrievePasswordViewModel>(definition = FactoryDispatcher(6) as Definition<RetrievePasswordViewModel>)

                // ── Mine ──────────────────────────────────────────────────────────
                module.factory<MineViewModel>(definition = FactoryDispatcher(7) as Definition<MineViewModel>)

                // ── Invite ────────────────────────────────────────────────────────
                module.factory<InviteDetailViewModel>(definition = FactoryDispatcher(8) as Definition<InviteDetailViewModel>)

                module.factory<ReferralRecordsViewModel>(definition = FactoryDispatcher(9) as Definition<ReferralRecordsViewModel>)

                module.factory<CardViewModel>(definition = FactoryDispatcher(10) as Definition<CardViewModel>)

                module.factory<CardApplicationViewModel>(definition = FactoryDispatcher(11) as Definition<CardApplicationViewModel>)

                module.factory<WalletViewModel>(definition = FactoryDispatcher(12) as Definition<WalletViewModel>)

                // DepositInitialState is a factory too, so each request starts from a new initial
                // state.
                module.factory<DepositInitialState>(definition = FactoryDispatcher(14) as Definition<DepositInitialState>)

                module.factory<AssetsTransactionViewModel>(definition = FactoryDispatcher(15) as Definition<AssetsTransactionViewModel>)

                module.factory<UsdtWithdrawViewModel>(definition = FactoryDispatcher(16) as Definition<UsdtWithdrawViewModel>)

                module.factory<ExchangeTransactionViewModel>(definition = FactoryDispatcher(17) as Definition<ExchangeTransactionViewModel>)

                module.factory<UpdatePasswordViewModel>(definition = FactoryDispatcher(18) as Definition<UpdatePasswordViewModel>)

                module.factory<CardRechargeViewModel>(definition = FactoryDispatcher(19) as Definition<CardRechargeViewModel>)

                module.factory<CardCancelViewModel>(definition = FactoryDispatcher(20) as Definition<CardCancelViewModel>)

                // ── 转账 ──────────────────────────────────────────────────────────
                module.factory<TransferViewModel>(definition = ModuleDefinition(29) as Definition<TransferViewModel>)

                module.factory<AlipayTransferViewModel>(definition = FactoryDispatcher(0) as Definition<AlipayTransferViewModel>)

                module.factory<TransferRecordsViewModel>(definition = FactoryDispatcher(1) as Definition<TransferRecordsViewModel>)

                module.factory<NewContactViewModel>(definition = FactoryDispatcher(3) as Definition<NewContactViewModel>)

                module.factory<RecipientInfoViewModel>(definition = FactoryDispatcher(4) as Definition<RecipientInfoViewModel>)
                Unit
            }
            8 -> {
                // Predicate that is true only for null.
                target == null
            }
            9 -> {
                val element = target as kotlin.coroutines.f
                // Returns the element when it is a w_2, otherwise null.
                if (element is w_2) element else null
            }
            10 -> {
                // Identity mapping.
                target
            }
            11 -> {
                SerialDescriptorsKt.a(target as ClassSerialDescriptorBuilder)
            }
            12 -> {
                SerialDescriptorsKt.b(target as ClassSerialDescriptorBuilder)
            }
            13 -> {
                JsonElementSerializer.a(target as ClassSerialDescriptorBuilder)
            }
            14 -> {
                JsonObject.a(target as Map.Entry<*, *>)
            }
            15 -> {
                val entry = target as h_2
                val root = okio.internal.f.i
                PathFilter.accept(entry.a)
            }
            16 -> {
                target as h_2
                // Accepts every entry.
                true
            }
            17 -> {
                (target as org.jetbrains.compose.resources.w_2).b
            }
            18 -> {
                val entry = target as XmlElement
                val node = (entry as RequestKey).node as Node
                val name = node.nodeName
                // True only for nodes named exactly "item". The comparison is case-sensitive.
                name == "item"
            }
            19 -> {
                KoinApplicationExtKt.a(target as Module)
            }
            else -> {
                // Every selector not matched above lands here, including negative values and
                // anything above 19.
                BeanDefinition.a(target as kotlin.reflect.d_2)
            }
        }
    }
}
