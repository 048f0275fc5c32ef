// Stands in for library code the renamer put under an app name: `network.PipelineHooks(captured, continuation,
// kind)` is an R8-merged class of Ktor client plugin handlers (ktor 3.1.3). Each kind hands on to the library's
// own lambda: 3 = HttpCallValidator's send handler (captures the response validators), 4 = HttpRedirect's send
// handler (captures the plugin; its config gives checkHttpMethod / allowHttpsDowngrade), 5 = HttpRequestLifecycle's
// setup-request-context handler (captures the plugin), 9 = Logging's receive handler (captures the level; plain
// log format).
package network

import Ud.KtorInternals
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlin.coroutines.Continuation

class PipelineHooks(captured: Any?, continuation: Continuation<*>?, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val handler: Function3<Any?, Any?, Any?, Any?>

    init {
        @Suppress("UNCHECKED_CAST")
        handler = when (kind) {
            3 -> KtorInternals.lambda(
                "io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$2",
                captured,
                continuation,
            )
            4 -> {
                val config = (captured as ClientPluginBuilder<*>).pluginConfig as HttpRedirectConfig
                KtorInternals.lambda(
                    "io.ktor.client.plugins.HttpRedirectKt\$HttpRedirect\$2\$1",
                    config.checkHttpMethod,
                    config.allowHttpsDowngrade,
                    captured,
                    continuation,
                )
            }
            5 -> KtorInternals.lambda(
                "io.ktor.client.plugins.HttpRequestLifecycleKt\$HttpRequestLifecycle\$1\$1",
                captured,
                continuation,
            )
            else -> KtorInternals.lambda(
                "io.ktor.client.plugins.logging.LoggingKt\$Logging\$2\$4",
                false,
                captured,
                continuation,
            )
        } as Function3<Any?, Any?, Any?, Any?>
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = handler.invoke(p1, p2, p3)
}
