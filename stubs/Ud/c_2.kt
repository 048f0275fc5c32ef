// Stands in for the minified Ktor name `Ud.c_2`: io.ktor.client.plugins.api.ClientPlugin as built by
// createClientPlugin(name, createConfiguration, body) (the library's ClientPluginImpl is internal).
package Ud

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

typealias c_2 = ClientPlugin<Any>

fun c_2(name: String, createConfiguration: () -> Any, body: (Any) -> Unit): ClientPlugin<Any> =
    createClientPlugin(name, createConfiguration) { body(this) }
