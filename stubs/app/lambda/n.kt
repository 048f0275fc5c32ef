// Stands in for the minified Ktor client name `n` (io.ktor.client.engine's header merging) as app/lambda
// names it: `n.a`, the date headers a request sends once per value instead of joined into one value.
package app.lambda

import io.ktor.http.HttpHeaders

object n {
    @JvmField
    val a: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
