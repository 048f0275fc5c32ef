// Stands in for the made-up package `http` (Ktor http 3.1): `BodyContentType` = io.ktor.http.ContentType,
// `ValuesBuilder` = io.ktor.util.StringValuesBuilder, `UrlCodec.encode` = String.encodeURLParameter.
package http

import io.ktor.http.encodeURLParameter

typealias BodyContentType = io.ktor.http.ContentType

typealias ValuesBuilder = io.ktor.util.StringValuesBuilder

object UrlCodec {
    /** Percent-encodes a query parameter name or value; [spaceToPlus] writes a space as '+'. */
    @JvmStatic
    fun encode(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}
