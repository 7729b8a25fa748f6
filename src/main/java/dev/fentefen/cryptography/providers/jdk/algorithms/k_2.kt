/*
 * Feeds byte ranges into the MessageDigest held by a pooled handle and closes that handle on
 * close, so b calls belong inside a use block.
 */
package dev.fentefen.cryptography.providers.jdk.algorithms

import app.core.PooledHandle
import java.security.MessageDigest

public class k_2(@JvmField public val a: PooledHandle) : AutoCloseable {
    /**
     * Digests source from startIndex up to but excluding endIndex, so (arr, 2, 5) adds three bytes
     * and equal indices add none.
     */
    public fun b(source: ByteArray, startIndex: Int, endIndex: Int) {
        val size = source.size
        if (startIndex < 0 || endIndex > size) {
            throw IndexOutOfBoundsException(
                "startIndex (" + startIndex + ") and endIndex (" + endIndex + ") are not within the range [0..size(" + size + "))"
            )
        }
        if (startIndex > endIndex) {
            throw IllegalArgumentException("startIndex (" + startIndex + ") > endIndex (" + endIndex + ")")
        }

        (a.get() as MessageDigest).update(source, startIndex, endIndex - startIndex)
    }

    override fun close() {
        a.close()
    }
}
