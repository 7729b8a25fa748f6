package com.ant.pay

import di.AppModules
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import org.koin.core.KoinApplication

class KoinSetup : (KoinApplication) -> Unit {
    /**
     * Napier debug logging is set up before the Koin modules are registered.
     */
    override fun invoke(koinApplication: KoinApplication) {
        // Initialize Napier
        Napier.base(DebugAntilog())
        koinApplication.modules(AppModules.modules)
    }
}
