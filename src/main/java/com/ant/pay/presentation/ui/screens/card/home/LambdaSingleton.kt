/*
 * Supplies shared lambda bodies chosen by an integer index: four composable contents (refresh,
 * empty, qr and back) that run on the caller's composer through invokeComposable, and a handler
 * that writes a Boolean into SessionManager.isProcessing. Each LambdaSingleton keeps the index
 * given at construction. Its invoke reads the two untyped arguments according to that index, so
 * callers pass a Composer and Int for indices 0 to 5 and a CoroutineScope and Boolean otherwise.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import app.icons.AppDrawables
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.painterResource

/**
 * Drawn at 16 dp in the secondary tint, smaller than the 24 dp qr and back icons.
 */
private val refreshIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(AppDrawables.refresh),
        contentDescription = "refresh",
        modifier = Modifier.size(16.dp),
        tint = AppTheme.colors.iconSecondary,
    )
}

/**
 * Shared by indices 1, 2 and 3, so those slots render nothing.
 */
private val emptyContent: @Composable () -> Unit = {}

private val qrIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(AppDrawables.qr),
        contentDescription = "qr",
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.iconPrimary,
    )
}

private val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(AppDrawables.back),
        contentDescription = "\u8fd4\u56de",
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.iconPrimary,
    )
}

// A composable lambda is compiled to a (Composer, Int) function, so it can run on the caller's composer.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Lambda bodies selected by [index]: composable contents for indices 0 to 5,
 * and launchEx handlers that publish the processing flag for every other index.
 */
class LambdaSingleton(@JvmField val index: Int) : (Any?, Any?) -> Any {

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        // A mismatched argument makes the matching cast throw ClassCastException; for example,
        // index 4 with a Boolean second argument fails at arg2 as Int.
        when (index) {
            0 -> invokeComposable(refreshIcon, arg1 as Composer, arg2 as Int)
            1, 2, 3 -> invokeComposable(emptyContent, arg1 as Composer, arg2 as Int)
            4 -> invokeComposable(qrIcon, arg1 as Composer, arg2 as Int)
            5 -> invokeComposable(backIcon, arg1 as Composer, arg2 as Int)
            else -> {
                arg1 as CoroutineScope
                // Negative indices and any index of 6 or more reach this branch.
                SessionManager.isProcessing.value = arg2 as Boolean
            }
        }
        // Every branch returns Unit, so the declared Any result carries no data.
        return Unit
    }
}
