// Stands in for Ktor 3.1.3 library code under a made-up name: `client.LoggingPlugin(3, null, index)` is an
// R8-merged pipeline interceptor of the client's default transformers: index 1 is defaultTransformers' request
// Render interceptor, index 2 platformResponseDefaultTransformers' response Parse interceptor (the JVM
// InputStream body). Each hands on to the library's own lambda.
package client

import Ud.KtorInternals
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoggingPlugin(val arity: Int, val continuation: Continuation<*>?, val index: Int) :
    suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
        val className = if (index == 1) {
            "io.ktor.client.plugins.DefaultTransformKt\$defaultTransformers\$1"
        } else {
            "io.ktor.client.plugins.DefaultTransformersJvmKt\$platformResponseDefaultTransformers\$1"
        }
        @Suppress("UNCHECKED_CAST")
        val body = KtorInternals.lambda(className, null) as (Any?, Any?, Continuation<Unit>) -> Any?
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> body(context, subject, cont) }
    }
}
