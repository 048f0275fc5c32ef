// Stand-in for Mixpanel's com.mixpanel.android.mpmetrics.MixpanelAPI (its server can't be had
// here): keeps the super properties and each tracked event, with the super properties merged in
// as Mixpanel sends them, in memory. One instance per project token.
package com.mixpanel.android.mpmetrics

import android.content.Context

class MixpanelAPI private constructor(val token: String) {

    /** One tracked event: its name and the properties sent with it. */
    class TrackedEvent(val name: String, val properties: Map<String, Any?>)

    val events: MutableList<TrackedEvent> = mutableListOf()
    val superProperties: MutableMap<String, Any?> = LinkedHashMap()

    fun registerSuperPropertiesMap(superProperties: Map<String, Any?>) {
        this.superProperties.putAll(superProperties)
    }

    fun trackMap(eventName: String, properties: Map<String, Any?>?) {
        events += TrackedEvent(eventName, LinkedHashMap(superProperties).apply { properties?.let { putAll(it) } })
    }

    /** Forgets the user: the super properties go (Mixpanel's reset on log-out). */
    fun reset() {
        superProperties.clear()
    }

    companion object {
        private val instances = HashMap<String, MixpanelAPI>()

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean): MixpanelAPI =
            instances.getOrPut(token) { MixpanelAPI(token) }
    }
}
