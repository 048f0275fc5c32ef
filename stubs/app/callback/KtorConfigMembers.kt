// Hands on Ktor's private HttpClientConfig.pluginConfigurations (the configuration block each installed
// plugin registered) to ActionLambda kind 6, the copy of Ktor's plugin-install step; read by reflection,
// since a private member of a library class can't be reached from compiled code outside it (Ktor 3.0 only).
package app.callback

import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey

@Suppress("UNCHECKED_CAST")
internal val HttpClientConfig<*>.pluginConfigs: Map<AttributeKey<*>, Any.() -> Unit>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        .apply { isAccessible = true }.get(this) as Map<AttributeKey<*>, Any.() -> Unit>
