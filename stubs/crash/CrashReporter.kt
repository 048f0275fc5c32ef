// Stands in for the made-up name `crash.CrashReporter`: the Facebook SDK's CrashShieldHandler under other member
// names (isDisabled = isObjectCrashing, reportError = handleThrowable), handed on to its stand-in.
package crash

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object CrashReporter {
    @JvmStatic
    fun isDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun reportError(e: Throwable?, o: Any) = CrashShieldHandler.handleThrowable(e, o)
}
