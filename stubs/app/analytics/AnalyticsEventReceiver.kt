// Stands in for Firebase Crashlytics' AnalyticsEventReceiver (the app.analytics made-up name): takes an
// analytics event's params and name. Crashlytics is not served.
package app.analytics

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(params: Bundle, event: String)
}
