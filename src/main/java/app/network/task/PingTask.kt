/*
 * Each run sends a ping frame on the connection, or fails it when the flag set by the previous
 * send is still set; every path returns interval.
 */
package app.network.task

import concurrent.Task
import java.io.IOException
import java.net.SocketTimeoutException
import okio.ByteString

class PingTask(name: String, val connection: Connection, val interval: Long) : Task(name, true)
{

    override fun runOnce(): Long {
        var failedPing = -1
        // Flag and count change under the connection's lock; failing and writing happen after
        // release.
        val localRefresh = synchronized(connection) {
            if (connection.isShutdown) {
                return interval
            }
            // With no writer yet, the run skips and retries next interval.
            val writer = connection.refresh ?: return interval
            if (connection.pongReceived) {
                // Count 4 here reports 3 successful ping/pongs.
                failedPing = connection.pingCount
            }
            connection.pingCount++
            connection.pongReceived = true
            writer
        }
        if (failedPing != -1) {
            connection.failConnection(
                SocketTimeoutException("sent ping but didn't receive pong within ${connection.pingIntervalMs}ms (after ${failedPing - 1} successful ping/pongs)"),
                null,
            )
        } else {
            try {
                localRefresh.writeFrame(ByteString.EMPTY, 9)
            } catch (e: IOException) {
                connection.failConnection(e, null)
            }
        }
        return interval
    }
}
