// Stands in for the minified Ktor name `Vd.h_2`: the file facade of io.ktor.client.plugins.contentnegotiation's
// ContentNegotiation.kt; c = the ContentNegotiation plugin.
package Vd

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

object h_2 {
    @JvmField
    val c: ClientPlugin<ContentNegotiationConfig> = io.ktor.client.plugins.contentnegotiation.ContentNegotiation
}
