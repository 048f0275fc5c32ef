// Stands in for Firebase measurement's AppMeasurementDynamiteService (not served): `a` is its runtime, null until
// it is initialized (nothing initializes it here).
package com.google.android.gms.measurement.internal

import measurement.MeasurementRuntime

class AppMeasurementDynamiteService {
    @JvmField
    var a: MeasurementRuntime? = null
}
