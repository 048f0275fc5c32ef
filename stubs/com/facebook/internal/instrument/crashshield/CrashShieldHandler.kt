// Stands in for the Facebook SDK's CrashShieldHandler: an object whose code threw is marked as
// crashing and skipped from then on; the error is logged instead of reported to Facebook.
package com.facebook.internal.instrument.crashshield

import timber.log.Timber
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    private val crashingObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic
    fun handleThrowable(e: Throwable?, o: Any) {
        crashingObjects.add(o)
        Timber.e(e)
    }
}
