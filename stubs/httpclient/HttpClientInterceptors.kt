// Stands in for library code the renamer put under an app name: `httpclient.HttpClientInterceptors(captured,
// continuation, kind)` is an R8-merged class of Ktor pipeline interceptors. Kind 3 = the SaveBody
// ("DoubleReceivePlugin") receive interceptor, handing on to the library's own (ktor 3.1.3), with saving
// enabled (the plugin's default).
package httpclient

import Ud.KtorInternals
import kotlin.coroutines.Continuation

class HttpClientInterceptors(captured: Any?, continuation: Continuation<*>?, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val interceptor = KtorInternals.lambda(
        "io.ktor.client.plugins.DoubleReceivePluginKt\$SaveBodyPlugin\$2\$1",
        false,
        continuation,
    ) as Function3<Any?, Any?, Any?, Any?>

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = interceptor.invoke(p1, p2, p3)
}
