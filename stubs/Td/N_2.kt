// Stands in for the minified Ktor name `Td.N_2`: HttpRedirect's internals (io.ktor.client.plugins.HttpRedirectKt).
// a = the methods a redirect is followed for, a(sender, request, call, client) = the plugin's own redirect
// handling of a sent call. Both are private to the library, so they are reached through its synthetic
// accessors and the library's own code runs. The callers pass no allowHttpsDowngrade flag, so it stays at
// HttpRedirectConfig's default (false).
package Td

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object N_2 {
    private val facade: Class<*> = Class.forName("io.ktor.client.plugins.HttpRedirectKt")

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Set<HttpMethod> = facade.getMethod("access\$getALLOWED_FOR_REDIRECT\$p").invoke(null) as Set<HttpMethod>

    suspend fun a(sender: Send.Sender, request: HttpRequestBuilder, call: HttpClientCall, client: HttpClient): HttpClientCall {
        val handleCall = facade.declaredMethods.first { it.name == "access\$HttpRedirect\$lambda\$2\$handleCall" }
        return suspendCoroutineUninterceptedOrReturn<HttpClientCall> { continuation ->
            try {
                handleCall.invoke(null, sender, request, call, false, client, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
