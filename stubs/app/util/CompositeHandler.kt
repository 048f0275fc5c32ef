// Stands in for the made-up name `app.util.CompositeHandler`: a weak-target analytics receiver that hands
// events on to its target (MultiPurposeHolder reads its target as the navigation camera).
package app.util

import android.os.Bundle
import app.analytics.AnalyticsEventReceiver

class CompositeHandler(@JvmField val target: Any?) : AnalyticsEventReceiver {
    override fun onEvent(params: Bundle, event: String) {
        (target as? AnalyticsEventReceiver)?.onEvent(params, event)
    }
}
