// Stands in for the made-up name `app.events.AppEventsState`: the Facebook SDK's AppEventsLoggerImpl shared
// state (not served): the anonymous app device GUID (`anonymousDeviceGuid`, read by getAnonymousDeviceGuid())
// and the lock it is set under (getLock()).
package app.events

object AppEventsState {
    private val lock = Any()

    @get:JvmName("anonymousDeviceGuidValue")
    @set:JvmName("setAnonymousDeviceGuid")
    @Volatile
    var anonymousDeviceGuid: String? = null

    @JvmStatic
    fun getAnonymousDeviceGuid(): String? = anonymousDeviceGuid

    @JvmStatic
    fun getLock(): Any = lock
}
