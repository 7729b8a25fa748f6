/*
 * Composable that returns a capture callback created by CaptureAction and kept across
 * recompositions.
 */
package com.ant.pay.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * 可复用的截图触发器（在 Compose 中安全复用）
 */
@Composable
fun rememberCaptureTrigger(
    graphicsLayer: GraphicsLayer,
    onCaptured: (ImageBitmap?) -> Unit
): () -> Unit {
    val coroutineScope = rememberCoroutineScope()
    // A new action is built whenever the scope, the layer or the onCaptured lambda changes, so
    // passing a fresh lambda on each recomposition rebuilds it every time.
    return remember(coroutineScope, graphicsLayer, onCaptured) {
        CaptureAction(coroutineScope, graphicsLayer, onCaptured)
    }
}
