// Stands in for the minified Ktor name `Xd.o`: the file facade of io.ktor.client.plugins.logging's Logging.kt.
// a = the call-logger attribute key, b = the "logging disabled" attribute key, c = the Logging plugin,
// b(level, log, request, cause) = the plugin's response-exception logging. The keys and that function are
// private to the library, so they are read from it by reflection and the library's own code runs.
package Xd

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.HttpRequest
import io.ktor.util.AttributeKey
import java.lang.reflect.InvocationTargetException

object o {
    private val facade: Class<*> = Class.forName("io.ktor.client.plugins.logging.LoggingKt")

    private fun staticField(name: String): Any? =
        facade.getDeclaredField(name).apply { isAccessible = true }.get(null)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: AttributeKey<Any> = staticField("ClientCallLogger") as AttributeKey<Any>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: AttributeKey<Unit> = staticField("DisableLogging") as AttributeKey<Unit>

    @JvmField
    val c: ClientPlugin<LoggingConfig> = io.ktor.client.plugins.logging.Logging

    @JvmStatic
    fun b(level: LogLevel, log: StringBuilder, request: HttpRequest, cause: Throwable) {
        val method = facade.declaredMethods.first { it.name.endsWith("\$logResponseException") && it.parameterCount == 4 }
        method.isAccessible = true
        try {
            method.invoke(null, level, log, request, cause)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
