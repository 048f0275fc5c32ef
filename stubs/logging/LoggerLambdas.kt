// Stands in for library code the renamer put under an app name: `logging.LoggerLambdas(kind)` is an R8-merged
// class of Ktor loggers; kind 24 is Logger.DEFAULT (the Logging plugin's logger when none is set), handed on
// to the library's.
package logging

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger

class LoggerLambdas(val kind: Int) : Logger {
    override fun log(message: String) {
        Logger.DEFAULT.log(message)
    }
}
