package analytics

import app.analytics2.Trackers

/** The map screen's analytics events. */
enum class TrackingEvent {
    VIEW_MAP,
    MAP_PUBLIC_DETAIL,
    GAIA_LOGIN,
    GAIA_UPLOAD,
    BOH_OUT
}

/** Sends one event with a label to the app's Mixpanel project (dropped before the project has a context). */
class Tracker(private val project: app.analytics2.Tracker = Trackers.DEFAULT) {
    suspend fun track(event: TrackingEvent, label: String) {
        project.mixpanel?.trackMap(event.name, mapOf("label" to label))
    }
}
