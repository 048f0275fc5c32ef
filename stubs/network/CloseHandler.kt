// Stands in for Ktor's completion handler of `HttpClient(engineFactory) { }` (ktor-client-core 3.1): when the
// client's job completes, the engine it made is closed. Only kind 7 (close the captured engine) is used.
package network

import java.io.Closeable

class CloseHandler(private val target: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as Closeable).close()
    }
}
