// Stands in for Firebase measurement's preferences store and service (the SDK is not served; no Firebase service
// here), as HealthMonitor's "health_monitor" record reads them: `checkThread` the worker-thread check (nothing to
// check here), `service` the measurement service whose `clock` stamps the record, `sharedPreferences` the store.
package measurement

import android.content.SharedPreferences
import com.google.android.gms.common.util.Clock

class MeasurementPreferences(val service: Any?, private val preferences: SharedPreferences) {
    fun checkThread() {}

    fun sharedPreferences(): SharedPreferences = preferences
}

class MeasurementService(val clock: Clock)
