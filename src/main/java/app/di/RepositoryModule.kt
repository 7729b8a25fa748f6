/*
 * Builds one Koin module whose declarations come from CoreSetupBlock(6), cast unchecked to
 * ModuleDeclaration.
 */
package app.di

import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

object RepositoryModule {

    @Suppress("UNCHECKED_CAST")
    val module = module(moduleDeclaration = CoreSetupBlock(6) as ModuleDeclaration)

}
