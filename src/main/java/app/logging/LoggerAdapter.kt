package app.logging

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.logging.Logger as HttpLogger

/**
 * The HTTP client's logger: each line the client's logging plugin writes goes to the app logger at
 * verbose level (the client logs everything only when the app logger's minimum is Verbose).
 */
class LoggerAdapter(
    @JvmField val owner: Logger,
    @JvmField val kind: Int,
) : HttpLogger {
    override fun log(message: String) {
        owner.v(message)
    }
}
