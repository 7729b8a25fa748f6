/*
 * Supplies the defaults that the toast composables fall back on: the colors and shape used by
 * ToastContent's default parameters, and two enter/exit animation pairs. The colors and shape are
 * composable getters, so they are read only during composition and are rebuilt on each read. The
 * transforms are built once, when the object is first used.
 */
package com.ant.pay.presentation.ui.widgets.ktoast

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

/**
 * Defaults for the toast component
 */
object ToastDefaults {
    val contentColor: Color
        @Composable get() = Color(0xB2000000)

    val color: Color
        @Composable get() = Color(0xB2000000)

    /**
     * Each read creates a new 12 dp rounded shape rather than reusing one instance.
     */
    val shape: Shape
        @Composable get() = RoundedCornerShape(12.dp)

    /**
     * The enter fades in over 300 ms, and over 500 ms it scales up from the bottom-center pivot
     * while sliding up from one full height below. The exit fades out in 250 ms, slides down one
     * height in 500 ms and shrinks to zero toward the bottom center over 750 ms, so the exit lasts
     * 750 ms.
     */
    val contentTransform: ContentTransform =
        (fadeIn(animationSpec = tween(300)).plus(
            scaleIn(animationSpec = tween(500), transformOrigin = TransformOrigin(
                pivotFractionX = 0.5f,
                pivotFractionY = 1f
            )
            )
        ).plus(slideInVertically(initialOffsetY = { it }, animationSpec = tween(500))))
            .togetherWith(
                (fadeOut(animationSpec = tween(250)).plus(
                    slideOutVertically(targetOffsetY = { it }, animationSpec = tween(500))
                )).plus(
                    scaleOut(
                        animationSpec = tween(750), targetScale = 0.0f, transformOrigin = TransformOrigin(
                            pivotFractionX = 0.5f,
                            pivotFractionY = 1f
                        )
                    )
                )
            )

    /**
     * Enter and exit each take 300 ms, scaling between 0.8 and full size around the default center
     * pivot while fading.
     */
    val scaleFadeTransform: ContentTransform =
        (scaleIn(animationSpec = tween(300), initialScale = 0.8f).plus(fadeIn(animationSpec = tween(300))))
            .togetherWith(
                scaleOut(animationSpec = tween(300), targetScale = 0.8f).plus(fadeOut(animationSpec = tween(300)))
            )
}
