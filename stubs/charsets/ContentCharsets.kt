// Stands in for the made-up name `charsets.ContentCharsets`: Ktor's HeaderValueWithParameters.charset()
// (the charset parameter of a content type, null when absent or unknown).
package charsets

import io.ktor.http.HeaderValueWithParameters
import io.ktor.http.charset as contentCharset
import java.nio.charset.Charset

object ContentCharsets {
    @JvmStatic
    fun charset(value: HeaderValueWithParameters): Charset? = value.contentCharset()
}
