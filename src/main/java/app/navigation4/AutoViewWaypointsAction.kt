/*
 * Logs an auto-view-waypoints analytics event whose bundle carries the trail's id under
 * "trail_id".
 */
package app.navigation4

import android.os.Bundle
import app.common2.AnalyticsEvent
import app.trail.Trail

suspend fun autoViewWaypoints(
    service: NavigationScreen,
    trail: Trail
) {
    service.analytics.logEvent(
        AnalyticsEvent.AUTO_VIEW_WAYPOINTS,
        Bundle().apply {
            putInt("trail_id", trail.id)
        }
    )
}
