/*
 * Compose and Voyager helpers: one runs a suspend block once per saved screen state, the other
 * sends navigation to AuthScreen when no user is signed in.
 */
@file:JvmName("NavigationExtKt")

package com.ant.pay.utils.ext

import com.ant.pay.presentation.ui.screens.card.home.InitialValueFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.viewmodel.SessionManager
import kotlinx.coroutines.CoroutineScope

// Runs the block only once, surviving recomposition and saved-state restoration.
@Composable
fun LaunchedRuntimeEffect(
    block: suspend CoroutineScope.() -> Unit
) {
    var isFirstLaunch by rememberSaveable(init = InitialValueFactory<MutableState<Boolean>>(6))
    // Keying on the flag restarts the effect when it turns false, but the if check then skips the
    // block.
    LaunchedEffect(isFirstLaunch) {
        if (isFirstLaunch) {
            block()
            // The flag is cleared only after block returns normally, so a throw or cancellation
            // lets a later composition run it again.
            isFirstLaunch = false
        }
    }
}
fun Navigator.pushScreenIfLoggedIn(targetScreen: Screen) {
    val currentUser = SessionManager.currentUser.value
    if (currentUser != null) {
        push(targetScreen)
    } else {
        push(AuthScreen())
    }
}
