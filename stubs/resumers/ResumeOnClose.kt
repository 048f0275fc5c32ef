// Stands in for the made-up name `resumers.ResumeOnClose`: the close handler of kotlinx.coroutines' awaitClose,
// resuming the waiting continuation with Unit when the channel closes.
package resumers

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeOnClose(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
