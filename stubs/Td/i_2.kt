// Stands in for the minified Ktor name `Td.i_2`: io.ktor.client.plugins.DefaultRequest; b = its plugin
// (DefaultRequest.Plugin).
package Td

import io.ktor.client.plugins.DefaultRequest

object i_2 {
    @JvmField
    val b: DefaultRequest.Plugin = DefaultRequest.Plugin
}
