// Stands in for the minified Ktor name `Td.j_2`: the file facade of io.ktor.client.plugins' DefaultRequest.kt;
// a = the logger that plugin logs under (a KtorSimpleLogger named after it, as the library's own).
package Td

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

object j_2 {
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.plugins.DefaultRequest")
}
