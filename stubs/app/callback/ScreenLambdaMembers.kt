// Stands in for a Ktor member that app/callback/ScreenLambda.kt calls with an untyped configure block, in the
// calling package: HttpClientConfig.install(plugin, configure), the block run on the plugin's config.
@file:JvmName("ScreenLambdaMembers")

package app.callback

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin

@Suppress("UNCHECKED_CAST")
internal fun HttpClientConfig<*>.install(plugin: HttpClientPlugin<*, *>, configure: Function1<*, *>) {
    install(plugin as HttpClientPlugin<Any, Any>) { (configure as (Any) -> Any?).invoke(this) }
}
