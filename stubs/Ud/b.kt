// Stands in for the minified Ktor name `Ud.b`: io.ktor.client.plugins.api.ClientPluginBuilder, the receiver of a
// createClientPlugin body. Its minified members (a(hook, handler) = on, a = client, b = pluginConfig) are
// extensions in the calling package (app/config/KtorPluginMembers.kt).
package Ud

typealias b = io.ktor.client.plugins.api.ClientPluginBuilder<*>
