// Stands in for the minified Ktor name `fe.r_2` as app/lambda reads it: the holder of io.ktor.http.HttpHeaders
// (`r_2.a`, the object's instance).
package fe

import io.ktor.http.HttpHeaders

object r_2 {
    @JvmField
    val a: HttpHeaders = HttpHeaders
}
