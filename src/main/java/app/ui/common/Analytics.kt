package app.ui.common

import app.analytics2.Tracker

object Analytics {

    /**
     * Sends one event to the tracker's Mixpanel project. The super properties are registered first,
     * so they go with this event and every later one.
     */
    @JvmStatic
    fun track(
        mp: Tracker,
        event: String,
        properties: Map<String, Any>? = null,
        superProperties: Map<String, Any>? = null,
    ) {
        val mixpanel = mp.mixpanel ?: return
        superProperties?.let { mixpanel.registerSuperPropertiesMap(it) }
        mixpanel.trackMap(event, properties)
    }
}
