// Stands in for the Facebook SDK's app-event store (com.facebook.appevents: AccessTokenAppIdPair,
// AppEventCollection, SessionEventsState, PersistedEvents, AppEventDiskStore). Events are kept per
// access token / app id; the "disk" store lives in this process, as there is no Facebook backend here.
package com.facebook.appevents

data class AccessTokenAppIdPair(val accessTokenString: String?, val applicationId: String) : java.io.Serializable

class SessionEventsState {
    private val events = mutableListOf<Any>()

    @Synchronized
    fun addEvent(event: Any) {
        events.add(event)
    }

    val eventsToPersist: List<Any>
        @Synchronized get() = events.toList()
}

class AppEventCollection {
    private val stateMap = HashMap<AccessTokenAppIdPair, SessionEventsState>()

    @Synchronized
    fun keySet(): Set<AccessTokenAppIdPair> = stateMap.keys.toSet()

    @Synchronized
    fun get(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? = stateMap[accessTokenAppIdPair]

    @Synchronized
    fun add(accessTokenAppIdPair: AccessTokenAppIdPair, event: Any) {
        stateMap.getOrPut(accessTokenAppIdPair) { SessionEventsState() }.addEvent(event)
    }
}

class PersistedEvents : java.io.Serializable {
    val events = HashMap<AccessTokenAppIdPair, MutableList<Any>>()

    fun addEvents(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: List<Any>) {
        events.getOrPut(accessTokenAppIdPair) { mutableListOf() }.addAll(appEvents)
    }
}

object AppEventDiskStore {
    private var stored = PersistedEvents()

    @JvmStatic
    @Synchronized
    fun readAndClearStore(): PersistedEvents {
        val result = stored
        stored = PersistedEvents()
        return result
    }

    @JvmStatic
    @Synchronized
    fun saveEventsToDisk(eventsToPersist: PersistedEvents) {
        stored = eventsToPersist
    }
}
