/*
 * Captures a GraphicsLayer as an ImageBitmap after a 50 ms delay and passes it, or null if capture
 * throws, to a callback. CaptureAction is a function object: each invocation launches one such
 * capture in its scope. The flag-driven helper captures only while a shared MutableState is true.
 */
package com.ant.pay.utils

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 图片捕获相关的辅助函数
 */
private suspend fun captureWhenRequested(
    graphicsLayer: GraphicsLayer,
    onCaptured: (ImageBitmap?) -> Unit,
    shouldCapture: MutableState<Boolean>
) {
    if (shouldCapture.value) {
        try {
            delay(50)
            val bitmap = graphicsLayer.toImageBitmap()
            onCaptured(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            onCaptured(null)
        }
        // The flag is cleared on success and on failure alike, so another capture needs the flag
        // set to true again.
        shouldCapture.value = false
    }
}

private suspend fun captureOnce(
    graphicsLayer: GraphicsLayer,
    onCaptured: (ImageBitmap?) -> Unit
) {
    try {
        delay(50)
        val bitmap = graphicsLayer.toImageBitmap()
        onCaptured(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        onCaptured(null)
    }
}

/**
 * The capture trigger: each call launches one capture of the layer in the given scope.
 */
internal class CaptureAction(
    private val scope: CoroutineScope,
    private val graphicsLayer: GraphicsLayer,
    private val onCaptured: (ImageBitmap?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each call starts its own coroutine, so rapid calls run overlapping captures and each
        // call delivers its own callback.
        scope.launch { captureOnce(graphicsLayer, onCaptured) }
    }
}
