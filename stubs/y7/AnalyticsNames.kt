// Stand-ins for Firebase's analytics connector under `y7` (Firebase is not served): `b` = AnalyticsConnector,
// `c_2` = its event sink (a = logEvent(origin, name, params)).
package y7

import android.os.Bundle

interface b

interface c_2 : b {
    fun a(origin: String, name: String, params: Bundle)
}
