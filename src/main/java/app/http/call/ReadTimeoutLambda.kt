package app.http.call

import io.ktor.client.statement.HttpResponse
import app.util2.skipBytes

private suspend fun ReadTimeoutLambda(
    origin: HttpResponse,
    message: suspend (HttpResponse) -> Unit
) {
    // failures of the handler are ignored
    runCatching {
        message(origin)
    }

    val content = origin.content
    // Already closed, so there is nothing left to drain.
    if (content.isClosedForRead) {
        return
    }

    // drain whatever the handler left unread, ignoring failures
    runCatching {
        // Long.MAX_VALUE sets no practical cap on bytes skipped.
        skipBytes(content, Long.MAX_VALUE)
    }
}
