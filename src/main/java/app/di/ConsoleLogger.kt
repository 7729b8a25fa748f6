/*
 * Prints each message that the Ktor client logging plugin passes to it to standard output, one
 * line per message.
 */
package app.di

import io.ktor.client.plugins.logging.Logger

class ConsoleLogger : Logger {
    override fun log(message: String) {
        println(message)
    }
}
