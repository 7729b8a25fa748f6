package com.ant.pay.presentation.ui.widgets.ktoast

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAccessibilityManager
import com.ant.pay.presentation.viewmodel.ActionDispatcher
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

/**
 * Host for [ToastState] to show toasts within your UI
 *
 * @param hostState state of the toast
 * @param modifier the modifier to apply to this layout
 * @param alignment The alignment of the toast content in the host
 * @param transitionSpec the enter/exit transition for the toast
 * @param previewContent composable that renders the current toast
 */
@Composable
fun ToastHost(
    hostState: ToastState,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.BottomCenter,
    transitionSpec: AnimatedContentTransitionScope<ToastItem?>.() -> ContentTransform =
        @Suppress("UNCHECKED_CAST")
        (ActionDispatcher(1) as AnimatedContentTransitionScope<ToastItem?>.() -> ContentTransform),
    previewContent: @Composable (ToastItem) -> Unit = { toastData ->
        ToastContent(toastData = toastData)
    },
) {
    with(hostState) {
        val currentToast = currentToastData.value
        val accessibilityManager = LocalAccessibilityManager.current

        // Fixed base of 2000 ms for every toast; ToastVisuals.duration is not read here.
        val duration = 2000L
        // Keyed on the toast, so a new toast cancels the running timer and starts a fresh one; a
        // null toast starts no timer.
        LaunchedEffect(currentToast) {
            if (currentToast != null) {
                // Assumes every shown ToastItem is a ToastDataEntry; any other implementation
                // throws ClassCastException here.
                val entry = currentToast as ToastDataEntry
                // The accessibility manager may lengthen the 2000 ms for users who need more time;
                // without one the base value is used.
                val timeout = if (accessibilityManager != null) {
                    accessibilityManager.calculateRecommendedTimeoutMillis(
                        duration, containsIcons = true, containsText = true
                    )
                } else duration
                delay(timeout)
                // Resume the suspended showToast call so the toast is dismissed
                if (entry.job.isActive) {
                    // Skipped if the caller was already cancelled or resumed, since resuming a
                    // continuation twice throws.
                    entry.job.resume(Unit)
                }
            }
        }

        // Keeps the outgoing toast composed while its exit transition plays, even after the state
        // has turned null.
        AnimatedContent(
            targetState = currentToast,
            transitionSpec = transitionSpec,
            label = "animated_toast"
        ) {
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = alignment
            ) {
                it?.let { toastData ->
                    previewContent.invoke(toastData)
                }
            }
        }
    }
}
