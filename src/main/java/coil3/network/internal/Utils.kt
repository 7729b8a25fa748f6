/*
 * Copies member a into a fresh Buffer within use, closing the receiver afterwards.
 */
package coil3.network.internal

import buffer.Buffer
import coil3.network.ktor3.internal.c_2
import io.ktor.utils.io.copyTo

internal suspend fun c_2.readBuffer(): Buffer {
    val buffer = Buffer()
    use {
        a.copyTo(buffer)
    }
    return buffer
}
