// Stand-in for PostHog's com.posthog.PostHog (product analytics; its server can't be had here):
// keeps the identified user and the properties given with it in memory.
package com.posthog

object PostHog {

    var distinctId: String? = null
        private set
    val userProperties: MutableMap<String, Any?> = LinkedHashMap()

    fun identify(distinctId: String, userProperties: Map<String, Any?>? = null) {
        this.distinctId = distinctId
        userProperties?.let { this.userProperties.putAll(it) }
    }
}
