// Stands in for Ktor 3.1.3 library code under a made-up name: `http.PluginScope(client, null)` is
// defaultTransformers' response Parse interceptor (bodies as ByteArray, ByteReadChannel, ...), handing on to
// the library's own lambda for that client.
package http

import Ud.KtorInternals
import io.ktor.client.HttpClient
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PluginScope(val client: HttpClient, val continuation: Continuation<*>?) :
    suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = KtorInternals.lambda("io.ktor.client.plugins.DefaultTransformKt\$defaultTransformers\$2", client, null)
            as (Any?, Any?, Continuation<Unit>) -> Any?
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> body(context, subject, cont) }
    }
}
