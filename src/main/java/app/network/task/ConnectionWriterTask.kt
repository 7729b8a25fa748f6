/*
 * Runs one of two jobs on a connection, picked by constructor: mode 0 writes frames, returning 0
 * while writeFrames reports true, else -1; mode 1 calls d on the connection's call.
 */
package app.network.task

import concurrent.Task
import java.io.IOException

internal class ConnectionWriterTask private constructor(
    private val mode: Int,
    private val stream: Connection,
    name: String,
) : Task(name, true) {
    constructor(stream: Connection) : this(0, stream, stream.name + " writer")

    constructor(name: String, stream: Connection) : this(1, stream, name)

    override fun runOnce(): Long {
        when (mode) {
            0 -> {
                try {
                    if (stream.writeFrames()) return 0L
                } catch (e: IOException) {
                    // An IO failure fails the connection and falls through to -1.
                    stream.failConnection(e, null)
                }

                return -1L
            }
            else -> {
                // Acts on the connection's underlying call
                stream.call!!.d()
                return -1L
            }
        }
    }
}
