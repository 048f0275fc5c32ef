// Stands in for the minified Facebook SDK name `f5.a_2`: CrashShieldHandler (b = isObjectCrashing,
// a = handleThrowable), handing on to the stand-in in com.facebook.internal.instrument.crashshield.
package f5

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun b(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun a(e: Throwable?, o: Any) = CrashShieldHandler.handleThrowable(e, o)
}
