/*
 * Renders one of three pieces of Compose UI through a single callable: a themed icon, a toast
 * body, or a dark loading card with the app logo and localized loading text. Each branch builds a
 * typed composable lambda and calls it directly with the runtime's arguments. This lets the class
 * stand in for a composable lambda that takes a receiver or one parameter. Which UI renders
 * depends only on the variant fixed at construction, so one instance always draws the same
 * content.
 */
package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.ktoast.ToastContent
import com.ant.pay.presentation.ui.widgets.ktoast.ToastItem
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import org.jetbrains.compose.resources.painterResource

/**
 * One function object whose behaviour is chosen by variant, so a single class can serve several
 * three-argument callbacks. Variants 0 to 2 are handled; any other value returns Unit and ignores
 * the arguments.
 */
class AuthScreenLambda(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    // Composable lambdas are called with (receiver or argument, composer, change flags) at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch runs its composable lambda (a ComposableLambda at run time) and forwards all
        // arguments unchanged, so callers must pass values matching that branch.
        return when (variant) {
            // Variant 0 is content for a RowScope slot: p1 is the row receiver. It draws a 24 dp
            // icon tinted with the theme's onError color.
            0 -> {
                val content: @Composable RowScope.() -> Unit = {
                    Icon(
                        painter = painterResource(AppDrawables.Icon()),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = LocalAppColors.current.onError,
                    )
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
            // Variant 1 expects p1 to be the ToastItem to display. It is handed unchanged to
            // ToastContent.
            1 -> {
                val content: @Composable (ToastItem) -> Unit = {
                    ToastContent(toastData = it)
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
            // Variant 2 is content for an AnimatedVisibility slot. p1 is the
            // AnimatedVisibilityScope receiver, which the body never reads.
            2 -> {
                // 0xB2000000 is ARGB black with alpha 0xB2 (178 of 255, about 70%), so whatever
                // lies behind the rounded card stays faintly visible.
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    Column(
                        Modifier
                            .background(Color(0xB2000000), RoundedCornerShape(12.dp))
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Color.Unspecified as the tint leaves the logo in its own colors instead
                        // of recoloring it.
                        Icon(
                            painter = painterResource(AppDrawables.Logo()),
                            contentDescription = "logo",
                            modifier = Modifier
                                .height(24.dp),
                            tint = Color.Unspecified
                        )
                        // Puts a 12 dp vertical gap between the logo and the loading text.
                        AppSpacerV(12.dp)
                        // Reading the CompositionLocal here means this text recomposes if the
                        // provided strings change.
                        val localAppStrings = LocalAppStrings.current
                        // Keeps the appTextR1 style and overrides only color and size, so the text
                        // reads white on the dark card.
                        Text(
                            text = localAppStrings.loadingText(),
                            style = appTextR1().copy(
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        )
                    }
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
            else -> Unit
        }
    }
}
