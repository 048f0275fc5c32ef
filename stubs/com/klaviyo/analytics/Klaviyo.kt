// Stand-in for Klaviyo's com.klaviyo.analytics.Klaviyo (its server can't be had here): keeps the
// current profile, its custom attributes and the created events in memory.
package com.klaviyo.analytics

import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.Profile
import com.klaviyo.analytics.model.ProfileKey
import java.io.Serializable

object Klaviyo {

    val events: MutableList<Event> = mutableListOf()
    var profile: Profile? = null
        private set
    val profileAttributes: MutableMap<String, Serializable> = LinkedHashMap()

    fun createEvent(event: Event): Klaviyo = apply { events += event }

    fun setProfile(profile: Profile): Klaviyo = apply {
        this.profile = profile
    }

    fun setProfileAttribute(propertyKey: ProfileKey, value: Serializable): Klaviyo = apply {
        profileAttributes[propertyKey.name] = value
    }

    /** Forgets the profile and its attributes, as after a sign-out. */
    fun resetProfile(): Klaviyo = apply {
        profile = null
        profileAttributes.clear()
    }
}
