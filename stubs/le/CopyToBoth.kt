// Stands in for the minified Ktor names `le.c_2` and `le.b`: the two lambdas of io.ktor.util.copyToBoth
// (ktor-utils). `c_2(source, first, second, continuation)` is the copying block: every chunk read from
// source is written to both channels; `b(first, second, marker)` is the completion handler that closes
// both channels with the copy's failure (or normally).
package le

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(
    private val source: ByteReadChannel,
    private val first: ByteWriteChannel,
    private val second: ByteWriteChannel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val buffer = ByteArray(4096)
        while (true) {
            val count = source.readAvailable(buffer, 0, buffer.size)
            if (count == -1) break
            first.writeFully(buffer, 0, count)
            second.writeFully(buffer, 0, count)
            first.flush()
            second.flush()
        }
    }
}

class b(
    private val first: ByteWriteChannel,
    private val second: ByteWriteChannel,
    @Suppress("UNUSED_PARAMETER") marker: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        first.close(cause)
        second.close(cause)
    }
}
