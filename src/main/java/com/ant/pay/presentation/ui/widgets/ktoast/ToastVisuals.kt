package com.ant.pay.presentation.ui.widgets.ktoast

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Visual content and metadata for the toast
 *
 * @param message message to display inside the toast
 * @param icon optional icon to display next to the message
 * @param duration duration to show the toast for
 */
class ToastVisuals(
    val message: String,
    val icon: ImageVector?,
    val duration: ToastDefaults2
) {
    /**
     * Value equality over message, icon and duration, so separately built visuals with the same
     * content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ToastVisuals) {
            return message == other.message && icon == other.icon && duration == other.duration
        }
        return false
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null icon contributes 0. Fields combine in the same order as equals, so equal visuals
        // always hash alike.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        return result
    }
}
