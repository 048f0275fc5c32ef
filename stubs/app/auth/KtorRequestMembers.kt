// Stands in for Ktor members app.auth's interceptor calls under other names: Sender.proceed (execute),
// URLBuilder.path (encodedPath), HeadersBuilder.setValue/getFirstValue (set/get), and kotlin-result's
// isOk read as ReadableState.isSuccess. Each hands on to ktor 3.1.3 / kotlin-result 2.x.
package app.auth

import app.result.ReadableState
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

suspend fun Sender.proceed(request: HttpRequestBuilder): HttpClientCall = execute(request)

val URLBuilder.path: String
    get() = encodedPath

fun HeadersBuilder.setValue(name: String, value: String) = set(name, value)

fun HeadersBuilder.getFirstValue(name: String): String? = get(name)

val ReadableState<*>.isSuccess: Boolean
    get() = isOk
