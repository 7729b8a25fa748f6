package com.ant.pay.presentation.ui.widgets.ktoast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * State object that can be hoisted to control and observe toast appearance
 */
class ToastState {
    /**
     * Ensures only one toast is shown at a time
     */
    private val mutex = Mutex()

    /**
     * The current toast that is visible
     */
    val currentToastData: MutableState<ToastItem?> = mutableStateOf(null)

    /**
     * Shows a toast
     *
     * @param toastVisuals the visual content and metadata for the toast
     * Suspends until the toast is dismissed.
     */
    suspend fun showToast(
        toastVisuals: ToastVisuals,
    ) {
        // Concurrent callers wait on the mutex, so toasts appear one at a time, each after the
        // previous call has finished.
        mutex.withLock {
            try {
                // Publishing the entry hands this continuation to the host. The call returns when
                // the host resumes it or throws when the caller is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    currentToastData.value = ToastDataEntry(
                        visuals = toastVisuals, job = continuation
                    )
                }
            } finally {
                // Clears the toast on both dismissal and cancellation before the lock is released,
                // so the next toast never replaces a live one.
                currentToastData.value = null
            }
        }
    }
}
