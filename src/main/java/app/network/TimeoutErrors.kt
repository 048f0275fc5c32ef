package app.network

import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/** The errors a timed-out engine read is turned into, naming the request that timed out. */
object TimeoutErrors {
    fun socketTimeout(request: HttpRequestData, cause: Throwable?): java.net.SocketTimeoutException =
        SocketTimeoutException(request, cause)
}
