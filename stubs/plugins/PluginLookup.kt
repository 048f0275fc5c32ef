// Stands in for made-up names of Ktor's HttpSend plugin (ktor-client-core 3.1): PluginLookup.find(client) =
// client.plugin(HttpSend), SendPlugin = io.ktor.client.plugins.HttpSend.
package plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin

typealias SendPlugin = HttpSend

object PluginLookup {
    @JvmStatic
    fun find(client: HttpClient): Any = client.plugin(HttpSend)
}
