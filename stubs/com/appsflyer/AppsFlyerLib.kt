// Stand-in for AppsFlyer's com.appsflyer.AppsFlyerLib (attribution SDK; its server can't be had
// here): keeps the customer user id and each logged in-app event in memory.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    /** One logEvent call: the event name and its values. */
    class LoggedEvent(val name: String, val values: Map<String, Any>?)

    val events: MutableList<LoggedEvent> = mutableListOf()
    var customerUserId: String? = null
        private set

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        events += LoggedEvent(eventName, eventValues?.let { LinkedHashMap(it) })
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
