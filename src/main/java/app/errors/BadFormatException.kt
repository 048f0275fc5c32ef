package app.errors

import io.ktor.http.BadContentTypeFormatException

/** Ktor's error for a content type that does not parse; [mask] is the caller's unused default-argument mask. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BadFormatException(value: String, mask: Int): Throwable = BadContentTypeFormatException(value)
