/*
 * Keeps a shared mutable MethodSet slot, an all-null EMPTY set, and a no-op check.
 */
package app.coroutines

import kotlin.coroutines.Continuation

object FrameHolder {
    @JvmField
    var current: MethodSet? = null

    @JvmField
    val EMPTY = MethodSet(null, null, null)

    fun checkFrame(frame: Continuation<*>) {
        // Intentionally empty.
    }

}
