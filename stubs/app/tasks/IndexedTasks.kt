// Stand-ins for the merged task bodies under made-up names (app.tasks): IndexedRunnable (kind 7: the
// callback's success on the executor, 8: its failure; the call is the holder's ExecutorCallbackCall) and
// IndexedCallable (kind 2: Crashlytics' settings fetch; no settings server here, so no settings).
package app.tasks

import app.core.MultiPurposeHolder
import app.net.HttpCall
import app.net.HttpCallback
import io.ktor.client.statement.HttpResponse
import java.util.concurrent.Callable

class IndexedRunnable(
    private val owner: MultiPurposeHolder,
    private val callback: HttpCallback,
    private val value: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val call = owner.secondary as HttpCall
        when (kind) {
            7 -> callback.onSuccess(call, value as HttpResponse)
            else -> callback.onFailure(call, value as Throwable)
        }
    }
}

class IndexedCallable(private val owner: Any?, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
