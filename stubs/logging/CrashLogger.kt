// Stands in for the made-up name `logging.CrashLogger`: the Facebook SDK's ExceptionAnalyzer (execute, as `log`),
// which notes the SDK feature a crash came from. The SDK isn't served: the crash is logged.
package logging

import timber.log.Timber

object CrashLogger {
    @JvmStatic
    fun log(e: Throwable) = Timber.e(e, "SDK crash")
}
