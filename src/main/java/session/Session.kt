package session

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import version.ApplicationVersion

/** The device a remote-log session runs on. */
class Device(val udid: String?, val name: String?, val deviceType: String?)

/** One remote-log session: when and where it runs and the device's state then. */
class Session(
    val time: Date?,
    val sessionIdentifier: String?,
    val sdkType: String?,
    val timezone: String?,
    val language: String?,
    val osVersion: String?,
    val applicationVersion: ApplicationVersion?,
    val device: Device?,
    val batteryLevel: Int,
    val ramFree: Long,
    val ramTotal: Long,
    val ramUsed: Long,
    val orientation: String?,
)

/** The session time's format: ISO 8601 in UTC with milliseconds. */
object SessionDateFormat {
    @JvmStatic
    fun create(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
