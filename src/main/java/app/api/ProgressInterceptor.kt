/*
 * Wraps each response body so that reading it reports progress: the interceptor swaps in a
 * forwarding body, and each read adds to a running byte count passed to the listener with the
 * declared length.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import progress.ProgressListener

/** Reports how much of each response body has been read to [listener]. */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body, listener)).build()
    }

    private class ProgressBody(private val body: ResponseBody, private val listener: ProgressListener) : ResponseBody() {
        /**
         * Built lazily once, so repeated source() calls share one stream and one running count.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var bytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // A -1 read marks end of stream and adds nothing, yet the listener still hears
                    // the final total; the length may be -1 when unknown.
                    if (read != -1L) bytesRead += read
                    listener.update(bytesRead, body.contentLength())
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
