// Stand-in for Klaviyo's com.klaviyo.analytics.model Event, EventKey, Profile and ProfileKey: what
// the Klaviyo stand-in keeps.
package com.klaviyo.analytics.model

import java.io.Serializable

class Event(val metric: String) {
    val properties: MutableMap<String, Serializable> = LinkedHashMap()

    fun setProperty(key: EventKey, value: Serializable): Event = apply { properties[key.name] = value }
}

sealed class EventKey(val name: String) {
    class CUSTOM(name: String) : EventKey(name)
}

class Profile(val externalId: String?, val email: String?)

sealed class ProfileKey(val name: String) {
    class CUSTOM(name: String) : ProfileKey(name)
}
