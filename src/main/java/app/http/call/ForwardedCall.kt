/*
 * Builds a client call that keeps the origin call's request and response metadata but swaps in new
 * response headers and a new body source.
 */
package app.http.call

import app.http.base.ForwardedRequest
import io.ktor.client.call.HttpClientCall
import io.ktor.client.HttpClient
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel

class ForwardedCall(
    client: HttpClient,
    block: () -> ByteReadChannel,
    originCall: HttpClientCall,
    responseHeaders: Headers
) : HttpClientCall(client = client) {

    init {
        // Both are set here, so they are in place once construction finishes.
        request = ForwardedRequest(this, originCall.request)
        response = CallResponse(this, block, originCall.response, responseHeaders)
    }
}
