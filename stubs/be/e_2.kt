// Stands in for the minified Ktor static class `be.e_2`. Member here: `a` = io.ktor.client.request.url(
// HttpRequestBuilder, urlString), which takes the url (relative paths join the DefaultRequest base).
package be

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

object e_2 {
    @JvmStatic
    fun a(builder: HttpRequestBuilder, urlString: String) {
        builder.url(urlString)
    }
}
