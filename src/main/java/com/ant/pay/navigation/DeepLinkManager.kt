/*
 * Turns an invite deep link into a push of the auth screen. DeepLinkManager reads the code from
 * the launching Activity's intent and hands it to NavigationState. DeepLinkStateListener watches
 * NavigationState's pending flag and route, pushes AuthScreen when pending is true, and then
 * resets both values.
 */
package com.ant.pay.navigation

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

import cafe.adriel.voyager.navigator.Navigator

import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen

@Composable
fun DeepLinkManager() {
    // This runs on every composition; the link is cleared once read, so each code is passed once.
    val context = LocalContext.current
    // The as? cast gives null when the context is not an Activity, and the whole block is then
    // skipped.
    val activity = context as? Activity

    // 读取 Activity 的 Intent
    activity?.intent?.data?.let { uri ->
        // 处理深度链接
        if (uri.host == "invite") {
            val code = uri.getQueryParameter("code")
            if (code != null) {
                NavigationState.navigateTo(code)
                activity?.intent?.data = null
            }
        }
    }
}

@Composable
fun DeepLinkStateListener(
    navigator: Navigator
) {
    val pending = NavigationState.pendingNavigationFlow.collectAsState()
    val route = NavigationState.routeFlow.collectAsState()
    // The effect is keyed on both values, so it restarts whenever either one changes. The reset
    // below triggers it once more with pending false, and that run does nothing.
    LaunchedEffect(pending.value, route.value) {
        if (pending.value == true) {
            navigator.push(AuthScreen(route.value))
            NavigationState.routeState.value = null
            NavigationState.pendingNavigationState.value = false
        }
    }
}
