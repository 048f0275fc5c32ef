// Members the decompiled app/util5/AppHelpers.kt calls under other names than the libraries' own (no
// import needed there): Ktor's HttpResponse.status/call, HttpClientCall.request, HttpRequest.method as
// calls, and the encoded parameters' value store (`values`, the builder itself).
package app.util5

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder

fun HttpResponse.status(): HttpStatusCode = status

fun HttpResponse.call(): HttpClientCall = call

fun HttpClientCall.request(): HttpRequest = request

fun HttpRequest.method(): HttpMethod = method

/** The builder that stores the encoded name/value pairs: the parameters builder itself. */
val ParametersBuilder.values: Any get() = this

/** LazyItemScope's fillParentMaxWidth(fraction), as the minified scope (`lazy.a_2`) names it. */
fun androidx.compose.foundation.lazy.LazyItemScope.b(modifier: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier =
    with(this) { modifier.fillParentMaxWidth(fraction) }
