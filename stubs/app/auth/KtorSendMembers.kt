// Stands in for the minified Ktor members app.auth calls: Send.Sender.a (its private HttpSend sender),
// Sender.a(request) (execute) and ClientPluginBuilder.a (the client). Each hands on to ktor 3.1.3.
package app.auth

import Ud.KtorInternals
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder

val Send.Sender.a: Sender
    get() = KtorInternals.get(this, "httpSendSender") as Sender

suspend fun Sender.a(request: HttpRequestBuilder): HttpClientCall = execute(request)

val ClientPluginBuilder<*>.a: HttpClient
    get() = client
