// Stands in for Firebase measurement's names in the merged TaggedHelper (no Firebase service here; the SDK is not
// served): `EventInterceptor` is AppMeasurement's event interceptor (interceptEvent), `MeasurementRuntime` the
// measurement runtime (zzhy) with its logger and initialization check, whose warnings level logs to logcat.
package measurement

import android.os.Bundle
import android.util.Log

interface EventInterceptor {
    fun sendEvent(s: String, res: String, bundle: Bundle?, timeGenerated: Long)
}

class MeasurementRuntime {
    @JvmField
    val logger = MeasurementLogger()

    companion object {
        /** Fails when the component is not created yet. */
        fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}

class MeasurementLogger {
    @JvmField
    val warnings = LogLevel(Log.WARN)

    class LogLevel(private val priority: Int) {
        fun log(message: String, arg: Any?) {
            Log.println(priority, "FA", "$message $arg")
        }
    }
}
