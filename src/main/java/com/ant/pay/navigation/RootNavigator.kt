/*
 * Passes a root Voyager Navigator to nested composables through a composition local. Reading it
 * outside RootNavigatorProvider throws the "No RootNavigator" error.
 */
package com.ant.pay.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import cafe.adriel.voyager.navigator.Navigator

val LocalRootNavigator = androidx.compose.runtime.compositionLocalOf<Navigator> { error("No RootNavigator") }

@Composable
fun RootNavigatorProvider(
    navigator: Navigator,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalRootNavigator provides navigator, content)
}
