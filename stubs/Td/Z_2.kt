// Stands in for the minified Ktor name `Td.Z_2`: the file facade of io.ktor.client.plugins' HttpTimeout.kt;
// b_2 = the HttpTimeout plugin.
package Td

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPlugin

object Z_2 {
    @JvmField
    val b_2: ClientPlugin<HttpTimeoutConfig> = io.ktor.client.plugins.HttpTimeout
}
