package app.di

import com.ant.pay.data.clipboard.ClipboardService
import com.ant.pay.data.network.service.CardApiService
import com.ant.pay.data.network.service.TransferApiService
import com.ant.pay.data.network.service.UserApiService
import com.ant.pay.data.network.service.WalletApiService
import com.ant.pay.presentation.viewmodel.LoadingManager
import com.ant.pay.presentation.viewmodel.ModuleDefinition
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * Koin module of ModuleDefinition 16 to 23: the loading flag, the clipboard, the HTTP client,
 * Ktorfit and the four API services under their interface types. It is created once, when the
 * object is first accessed.
 */
object CoreModule {

    @Suppress("UNCHECKED_CAST")
    val module = module {
        single<LoadingManager>(definition = ModuleDefinition(16) as Definition<LoadingManager>)
        single<ClipboardService>(definition = ModuleDefinition(17) as Definition<ClipboardService>)
        single<HttpClient>(definition = ModuleDefinition(18) as Definition<HttpClient>)
        single<Ktorfit>(definition = ModuleDefinition(19) as Definition<Ktorfit>)
        single<CardApiService>(definition = ModuleDefinition(20) as Definition<CardApiService>)
        single<TransferApiService>(definition = ModuleDefinition(21) as Definition<TransferApiService>)
        single<UserApiService>(definition = ModuleDefinition(22) as Definition<UserApiService>)
        single<WalletApiService>(definition = ModuleDefinition(23) as Definition<WalletApiService>)
    }

}
