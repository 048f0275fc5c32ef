// Stands in for library code the renamer put under an app name: `callbacks.CallbackLambdas(captured, kind)` is an
// R8-merged class of config blocks; kind 19 is the Logging plugin's ResponseObserver block
// `{ onResponse(observer) }`.
package callbacks

import io.ktor.client.plugins.observer.ResponseObserverConfig

class CallbackLambdas(private val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (p1 as ResponseObserverConfig).onResponse(captured as suspend (io.ktor.client.statement.HttpResponse) -> Unit)
        return Unit
    }
}
