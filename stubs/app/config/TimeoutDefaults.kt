// Stands in for the companion of Ktor's HttpTimeoutConfig (io.ktor.client.plugins, ktor 3.1.3) under
// the renamer's name: tag is the config's attribute key.
package app.config

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.util.AttributeKey

object TimeoutDefaults {
    @JvmStatic
    val tag: AttributeKey<HttpTimeoutConfig>
        get() = HttpTimeoutConfig.key
}
