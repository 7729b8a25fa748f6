/*
 * Configures a Koin application: it first sets Napier's base logger to a debug antilog, then
 * registers the core, repository and app modules as one list.
 */
package com.ant.pay

import app.di.AppModule
import app.di.CoreModule
import app.di.RepositoryModule
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * The app's Koin modules.
 */
fun appCommonModule(): List<Module> = listOf(CoreModule.module, RepositoryModule.module, AppModule)

class KoinSetup : (KoinApplication) -> Unit {
    // Napier's base logger is set before any module is registered.
    override fun invoke(koinApplication: KoinApplication) {
        // Initialize Napier
        Napier.base(DebugAntilog())
        koinApplication.modules(appCommonModule())
    }
}
