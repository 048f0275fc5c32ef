// Stands in for Ktor 3.1.3 library code under a made-up name: `http.LoggerTag.tag` is the default transformers'
// logger (KtorSimpleLogger "io.ktor.client.plugins.defaultTransformers").
package http

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

object LoggerTag {
    val tag: Logger = KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers")
}
