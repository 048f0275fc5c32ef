// Stands in for the minified members of Ktor's logging internals that app.auth calls: ReceiveHook.Context.a
// (its pipeline context), PipelineContext.d() (proceed), HttpClientCallLogger.e(message)
// (logResponseException) and .b() (closeResponseLog). Each hands on to ktor 3.1.3.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.auth

import Ud.KtorInternals
import io.ktor.client.plugins.logging.HttpClientCallLogger
import io.ktor.client.plugins.logging.ReceiveHook
import io.ktor.util.pipeline.PipelineContext

val ReceiveHook.Context.a: PipelineContext<*, *>
    get() = KtorInternals.get(this, "context") as PipelineContext<*, *>

suspend fun PipelineContext<*, *>.d(): Any = proceed()

suspend fun HttpClientCallLogger.e(message: String) = logResponseException(message)

suspend fun HttpClientCallLogger.b() = closeResponseLog()
