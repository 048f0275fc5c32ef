// Stands in for the minified Ktor names `Xd.l_2` and `Xd.n`: handler lambdas, handing on to the library's own
// (ktor 3.1.3). l_2(filters, logger, level, sanitizers) = Logging's send handler (plain log format);
// l_2(plugin, handler) = ResponseObserver's after-receive handler (no call filter; ktor 3.1.3 runs it under
// kotlinx-coroutines-slf4j's MDCContext); n(level) = Logging's
// response-body observer.
@file:JvmName("PluginLambdas")

package Xd

import Ud.KtorInternals
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import kotlin.coroutines.Continuation

private const val LOGGING = "io.ktor.client.plugins.logging.LoggingKt\$Logging\$2\$"

// The library's send handler also takes the plugin (for the OkHttp log format and to copy request bodies at the
// body log levels); this form is not given it, so body-level request logging through it does not finish.
fun l_2(filters: List<*>, logger: Logger, level: LogLevel, sanitizedHeaders: List<*>, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(LOGGING + "1", false, logger, filters, sanitizedHeaders, level, null, continuation)

fun l_2(plugin: ClientPluginBuilder<*>, responseHandler: Function2<*, *, *>, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(
        "io.ktor.client.plugins.observer.ResponseObserverKt\$ResponseObserver\$2\$1",
        null,
        plugin,
        responseHandler,
        continuation,
    )

fun n(level: LogLevel, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(LOGGING + "observer\$1", level, continuation)
