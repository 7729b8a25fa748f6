/*
 * Holds the Ktor client setup and the repository registrations as one Function1 whose selector
 * picks a branch. Selector 3 is the entry point for the client: it creates instances with
 * selectors 4, 5, 0 and 1 and passes them to Ktor's install and defaultRequest calls. Selector 4
 * in turn creates selector 2 for the Json settings. Each instance is cast to the receiver lambda
 * type Ktor expects, which works because such lambdas are plain Function1 at runtime, and invoke
 * casts the receiver back. Any selector outside 0 to 5 registers the repository singletons in a
 * Koin module.
 */
package app.di

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.LocalRepository
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.ModuleDefinition
import com.ant.pay.config.ApiConfig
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
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Shared callback whose behaviour is picked by selector: HTTP client, JSON and the repository module.
class CoreSetupBlock(val selector: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        return when (selector) {
            0 -> {
                val config = target as HttpTimeoutConfig
                // All three timeouts are 10000 ms, so a connection attempt, a whole request or a
                // silent gap on the socket longer than 10 seconds fails the call.
                config.connectTimeoutMillis = 10000
                config.requestTimeoutMillis = 10000
                config.socketTimeoutMillis = 10000
                Unit
            }
            1 -> {
                val builder = target as DefaultRequest.DefaultRequestBuilder
                // The base URL comes from ApiConfig, which rereads its system property on each
                // access, and relative request paths resolve against it.
                builder.url(ApiConfig.baseApiUrl)
                builder.header("Content-Type", "application/json")
                // The language is read from SessionManager when this block runs, so CHINESE sends
                // zh. The when has no else, so a new AppLanguage value needs a branch here.
                builder.header("Accept-Language", when(SessionManager.language.value) {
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
                // Lenient parsing, skipping fields the models lack, and coercing nulls or unknown
                // enum values to property defaults all keep decoding from failing on loose
                // payloads. With explicitNulls off, null properties are left out when encoding.
                builder.isLenient = true
                builder.explicitNulls = false
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
                Unit
            }
            3 -> {
                val config = target as HttpClientConfig<*>
                config.install(ContentNegotiation, CoreSetupBlock(4) as ContentNegotiationConfig.() -> Unit)
                config.install(Logging, CoreSetupBlock(5) as LoggingConfig.() -> Unit)
                config.install(HttpTimeout, CoreSetupBlock(0) as HttpTimeoutConfig.() -> Unit)
                config.defaultRequest(CoreSetupBlock(1) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                Unit
            }
            4 -> {
                val config = target as ContentNegotiationConfig
                config.json(Json(builderAction = CoreSetupBlock(2) as JsonBuilder.() -> Unit), ContentType.Application.Json)
                Unit
            }
            5 -> {
                val config = target as LoggingConfig
                // HEADERS logs request and response lines with their headers but no bodies. The
                // sanitizer masks the Authorization, Cookie and Set-Cookie values, matched without
                // regard to case.
                config.level = LogLevel.HEADERS
                config.logger = ConsoleLogger()
                config.sanitizeHeader { header ->
                    header.equals(HttpHeaders.Authorization, ignoreCase = true) ||
                        header.equals(HttpHeaders.Cookie, ignoreCase = true) ||
                        header.equals(HttpHeaders.SetCookie, ignoreCase = true)
                }
                Unit
            }
            else -> {
                val module = target as Module
                // Each repository is registered with single, so Koin builds it once, when it is
                // first needed, and then reuses it.
                module.single<UserRepository>(definition = ModuleDefinition(26) as Definition<UserRepository>)

                module.single<CardRepository>(definition = ModuleDefinition(24) as Definition<CardRepository>)

                module.single<WalletRepository>(definition = ModuleDefinition(27) as Definition<WalletRepository>)

                module.single<TransferRepository>(definition = ModuleDefinition(25) as Definition<TransferRepository>)

                module.single<LocalRepository>(definition = ModuleDefinition(28) as Definition<LocalRepository>)
                Unit
            }
        }
    }
}
