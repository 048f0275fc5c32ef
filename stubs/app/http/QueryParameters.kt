// Stands in for ktor-http's query parameters under made-up names in app.http: `QueryValues` and
// `QueryParameters` = Parameters, `FolderStateContinuation(values)` = ParametersImpl(values), and
// `UrlCodec.decodeQueryComponent(text, start, end, plusIsSpace, mask)` = decodeURLQueryComponent in its
// compiled default-argument form (mask bits 1, 2, 4, 8 leave start, end, plusIsSpace and the charset at their
// defaults: 0, the length, false, UTF-8).
package app.http

import io.ktor.http.decodeURLQueryComponent

typealias QueryValues = io.ktor.http.Parameters

typealias QueryParameters = io.ktor.http.Parameters

typealias FolderStateContinuation = io.ktor.http.ParametersImpl

object UrlCodec {
    @JvmStatic
    fun decodeQueryComponent(text: String, start: Int, end: Int, plusIsSpace: Boolean, mask: Int): String =
        text.decodeURLQueryComponent(
            if ((mask and 1) != 0) 0 else start,
            if ((mask and 2) != 0) text.length else end,
            if ((mask and 4) != 0) false else plusIsSpace
        )
}
