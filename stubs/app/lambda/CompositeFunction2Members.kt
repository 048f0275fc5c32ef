// OkHttp and Ktor members called from package app.lambda under their minified names, carried as extensions in the
// calling package: `Request.Builder.a(name, value)` = addHeader, `StringValuesBuilder.n(name, values)` = appendAll,
// `URLBuilder.i` = encodedParameters.
package app.lambda

import okhttp3.Request

fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)

/** StringValuesBuilder.appendAll(name, values) (Ktor), as the header-copy step calls it. */
@Suppress("UNCHECKED_CAST")
fun io.ktor.util.StringValuesBuilder.n(name: String, values: List<*>) = appendAll(name, values as List<String>)

/** URLBuilder.encodedParameters (Ktor), as the query-parse step reads it. */
val io.ktor.http.URLBuilder.i: io.ktor.http.ParametersBuilder get() = encodedParameters
