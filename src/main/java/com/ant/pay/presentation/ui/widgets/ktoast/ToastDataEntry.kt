package com.ant.pay.presentation.ui.widgets.ktoast

import kotlinx.coroutines.CancellableContinuation

/**
 * Entry for the toast that is currently shown
 *
 * @param visuals the visual content and metadata for the toast
 * @param job continuation that is resumed when the toast is dismissed
 */
internal class ToastDataEntry(
    val visuals: ToastVisuals,
    val job: CancellableContinuation<Unit>
) : ToastItem {

    /**
     * Equality includes the continuation, so repeating a message still counts as a new toast and
     * restarts the timer and animation.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ToastDataEntry) {
            return visuals == other.visuals && job == other.job
        }
        return false
    }

    /**
     * Built from the same fields as equals, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = visuals.hashCode()
        result = 31 * result + job.hashCode()
        return result
    }
}
