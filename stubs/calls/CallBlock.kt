// Stands in for the made-up name `calls.CallBlock`: the block WindowStyle.awaitResponse runs in its scope. It
// records a ResponseReceiver in the given ref, executes the Ktor request and keeps the response there.
package calls

import client.Request
import errors.ResponseReceiver
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.J_2
import kotlinx.coroutines.CoroutineScope

class CallBlock(
    private val receiverRef: J_2<Any?>,
    private val request: Request,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val receiver = ResponseReceiver()
        receiverRef.a = receiver
        receiver.response = request.execute()
        return receiver.response
    }
}
