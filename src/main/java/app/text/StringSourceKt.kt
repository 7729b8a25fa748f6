package app.text

import okio.ByteString
import okio.internal.c_2
import r1.j_2
import r1.y_2

/**
 * The buffered flag is passed through unchanged to the final call.
 */
fun String.asSource(buffered: Boolean): y_2 {
    // Reading this constant makes sure the helper class is initialized before it is used below
    val pathConstant: ByteString = c_2.a
    val buffer = j_2()
    buffer.c0(this)
    return c_2.d(buffer, buffered)
}
