/*
 * Stores the given ResponseHandler in a, then constructs a coil3.disk.a_2 with this instance and a
 * code chosen by variant: 1 to 4 pass 14 to 17, and any other value passes 13. Each branch assigns
 * a before passing this along, so the helper never sees a unset.
 */
package dev.fentefen.cryptography.providers.jdk.algorithms

import app.core.ResponseHandler

public class a_2(
    state: ResponseHandler,
    variant: Int,
) : dev.fentefen.cryptography.a_2 {
    @JvmField
    public val a: ResponseHandler

    init {
        // The variant selects which helper is created for this instance.
        when (variant) {
            1 -> {
                a = state
                coil3.disk.a_2(this, 14)
            }
            2 -> {
                a = state
                coil3.disk.a_2(this, 15)
            }
            3 -> {
                a = state
                coil3.disk.a_2(this, 16)
            }
            4 -> {
                a = state
                coil3.disk.a_2(this, 17)
            }
            else -> {
                a = state
                coil3.disk.a_2(this, 13)
            }
        }
    }
}
