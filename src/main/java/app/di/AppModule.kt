/*
 * Builds the app's Koin module from a setup block cast to a module declaration.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val AppModule: Module = module(moduleDeclaration = SetupBlock(7) as ModuleDeclaration)
