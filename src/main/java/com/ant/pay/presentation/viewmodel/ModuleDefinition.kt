/*
 * Serves as Koin definition lambdas: the first argument is the resolving Scope and the second a
 * Boolean for the loading callbacks. Indexes 0 to 4 write the shared loading flag. Indexes 16 to
 * 29 build the network stack in layers: HttpClient, then Ktorfit, then the API service
 * implementations, then the repositories, then TransferViewModel. Each layer takes its inputs from
 * scope.get.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.clipboard.ClipboardServiceImpl
import com.ant.pay.data.network.service.CardApiService
import com.ant.pay.data.network.service.CardApiServiceImpl
import com.ant.pay.data.network.service.TransferApiService
import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.data.network.service.UserApiService
import com.ant.pay.data.network.service.UserApiServiceImpl
import com.ant.pay.data.network.service.WalletApiService
import com.ant.pay.data.network.service.WalletApiServiceImpl
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.LocalRepository
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.config.ApiConfig
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import org.koin.core.scope.Scope
import app.di.CoreSetupBlock

// Several two-argument blocks grouped into one class and selected by index.
class ModuleDefinition(private val index: Int) : (Any?, Any?) -> Any? {
    /**
     * A wrong argument type throws ClassCastException from the casts. Any index not listed, such
     * as 6 to 15 or 28, falls to else and returns a new LocalRepository.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                // Cases 0 to 4 behave the same: each stores p2 in LoadingManager.isLoading and
                // returns Unit as the block's result.
                LoadingManager.isLoading.value = p2 as Boolean
                Unit
            }
            1 -> {
                LoadingManager.isLoading.value = p2 as Boolean
                Unit
            }
            2 -> {
                LoadingManager.isLoading.value = p2 as Boolean
                Unit
            }
            3 -> {
                LoadingManager.isLoading.value = p2 as Boolean
                Unit
            }
            4 -> {
                LoadingManager.isLoading.value = p2 as Boolean
                Unit
            }
            5 -> Unit
            // Returns the LoadingManager object itself, not a new instance.
            16 -> LoadingManager
            17 -> ClipboardServiceImpl()
            // CoreSetupBlock(3) is cast to a client configuration lambda and applied as the
            // HttpClient is built.
            18 -> HttpClient(CoreSetupBlock(3) as HttpClientConfig<*>.() -> Unit)
            19 -> {
                val scope = p1 as Scope
                // Requires an HttpClient to be resolvable in the scope, and takes its base URL
                // from ApiConfig.
                Ktorfit.Builder()
                    .baseUrl(ApiConfig.baseApiUrl)
                    .httpClient(scope.get<HttpClient>())
                    .build()
            }
            20 -> {
                val scope = p1 as Scope
                // Cases 20 to 23 each wrap the scope's Ktorfit in one API service implementation.
                CardApiServiceImpl(scope.get<Ktorfit>())
            }
            21 -> {
                val scope = p1 as Scope
                TransferApiServiceImpl(scope.get<Ktorfit>())
            }
            22 -> {
                val scope = p1 as Scope
                UserApiServiceImpl(scope.get<Ktorfit>())
            }
            23 -> {
                val scope = p1 as Scope
                WalletApiServiceImpl(scope.get<Ktorfit>())
            }
            24 -> {
                val scope = p1 as Scope
                // Cases 24 to 27 ask for the service interface, so each implementation must be
                // bound under that interface type.
                CardRepository(scope.get<CardApiService>())
            }
            25 -> {
                val scope = p1 as Scope
                TransferRepository(scope.get<TransferApiService>())
            }
            26 -> {
                val scope = p1 as Scope
                UserRepository(scope.get<UserApiService>())
            }
            27 -> {
                val scope = p1 as Scope
                WalletRepository(scope.get<WalletApiService>())
            }
            29 -> {
                val scope = p1 as Scope
                TransferViewModel(scope.get<TransferRepository>(), scope.get<WalletRepository>())
            }
            else -> LocalRepository()
        }
    }
}
