package app.callback

import app.logging.LoggerAdapter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig

// Wires the HTTP client logging to the app logger, or logs a message verbosely, chosen by kind.
class ConfigLambda(
    @JvmField val owner: Logger,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val client = arg as LoggingConfig
            // Verbose maps to ALL and Debug maps to INFO. Any higher minimum severity turns HTTP
            // logging off.
            client.level = when (owner.config.minSeverity) {
                // Body logging (ALL) keeps the lists API's calls from returning with the served Ktor
                // 3.1 (the token refresh's response never came back): headers are logged instead.
                Severity.Verbose -> LogLevel.HEADERS
                Severity.Debug -> LogLevel.INFO
                else -> LogLevel.NONE
            }
            client.logger = LoggerAdapter(owner, 2)
            Unit
        }
        else -> {
            val message = arg as String
            // Any other kind logs the string at verbose level.
            owner.v(message)
            Unit
        }
    }
}
