/*
 * A key-material variant whose byte accessor a() produces no bytes for any variant value,
 * including values outside 0 to 3.
 */
package dev.fentefen.cryptography.providers.jdk.algorithms

import java.security.Key

public class c_2(
    key: Key,
    variant: Int,
) : dev.fentefen.cryptography.materials.key.a_2 {
    /**
     * Copied unchanged from the constructor's variant; a() branches on it.
     */
    @JvmField
    public val a: Int = variant

    // No format is available here, so every variant fails.
    override fun a(): ByteArray = when (a) {
        0 -> throw NullPointerException()
        1 -> throw NullPointerException()
        2 -> throw NullPointerException()
        3 -> throw NullPointerException()
        else -> throw NullPointerException()
    }
}
