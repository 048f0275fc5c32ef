// Stands in for the minified Ktor name `Td.O_2`: the holder of HttpClientEngine's logger (`a`), a KtorSimpleLogger
// named after the engine class; `d(message)` = trace (app/callback/ActionLambdaMembers.kt).
package Td

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object O_2 {
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")
}
