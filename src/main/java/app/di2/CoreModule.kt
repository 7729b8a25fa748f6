package app.di2

import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Koin module built from b_2 with selector 29. It is created once, when the object is first
 * accessed.
 */
object CoreModule {

    @Suppress("UNCHECKED_CAST")
    val module = module(moduleDeclaration = io.ktor.http.b_2(29) as ModuleDeclaration)

}
