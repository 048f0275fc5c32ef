/*
 * Presents the response of a ForwardedCall. Status, version, timing and coroutine context come
 * from the origin response, while the headers and body are supplied separately.
 */
package app.http.call

import app.http.date.Timestamp
import io.ktor.http.Headers
import app.http.model.ProtocolVersion
import app.http.model.StatusCode
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

internal class CallResponse(
    override val call: ForwardedCall,
    private val block: () -> ByteReadChannel,
    private val origin: HttpResponse,
    override val headers: Headers
) : HttpResponse() {

    /**
     * Invokes block on every read, so each access can return a fresh channel.
     */
    override val content: ByteReadChannel
        get() = block()

    override val requestTime: Timestamp
        get() = origin.requestTime

    override val responseTime: Timestamp
        get() = origin.responseTime

    override val status: StatusCode
        get() = origin.status

    override val version: ProtocolVersion
        get() = origin.version

    /**
     * Captured once at construction, unlike the getters above, which read origin on each access.
     */
    override val coroutineContext: CoroutineContext =
        origin.coroutineContext
}
