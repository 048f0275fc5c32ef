// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (its server can't
// be had here): keeps each logged event, the user id and the user properties in memory, in order.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logEvent call: the name and a copy of the parameters as they were then. */
    class LoggedEvent(val name: String, val params: Bundle?)

    val events: MutableList<LoggedEvent> = mutableListOf()
    var userId: String? = null
        private set
    val userProperties: MutableMap<String, String?> = LinkedHashMap()

    fun logEvent(name: String, params: Bundle?) {
        events += LoggedEvent(name, params?.let { Bundle(it) })
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
