/*
 * Holds several different composable bodies in one function object and picks one by the integer
 * given at construction. Each invoke call builds the composable lambda for that variant and runs
 * it with the composer and change flags the Compose runtime passes in. The variant is the only
 * state an instance carries.
 */
package com.ant.pay

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appKoTextR1
import com.ant.pay.theme.appTextB1
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.utils.PlatformType

internal class AppComposableLambda(private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it is run with the given composer
        val content: @Composable () -> Unit = {
            when (variant) {
                // Variant 0 applies AppTheme, 1 shows App and 2 shows the navigation bar. Every
                // other value, including negatives, falls through to KoinApp.
                0 -> {
                    if (PlatformType.ANDROID == PlatformType.WEB) {
                        Text("", style = appTextB1())
                        Text("", style = appTextR1())
                        Text("", style = appTextM1())
                        Text("", style = appKoTextR1())
                        LaunchedEffect(kotlin.Unit, kotlin.Unit, kotlin.Unit, kotlin.Unit) { }
                    }
                    AppTheme(AppDefaults.a)
                }
                1 -> App()
                // The container and content colours both take the theme's surface colour, and the
                // tonal elevation is 8 dp.
                2 -> NavigationBar(
                    Modifier.fillMaxWidth(),
                    LocalAppColors.current.surface,
                    LocalAppColors.current.surface,
                    8.0.dp,
                    content = AppDefaults.c)
                else -> KoinApp()
            }
        }
        // The cast depends on the (Composer, Int) shape that the existing comment above describes.
        // The changed flags are passed through as received.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
