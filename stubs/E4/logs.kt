// Stands in for the remote-log library's minified names as app/serial/AppHelpers.kt's logsToJson names them (its
// classes are the app's session package): `E4.n` = session.Session (`n` its identifier), `E4.F_2` =
// session.LogEntry (`a`…`j` its fields in order), `E4.d_2.a()` = the session date format; `E4.h_2(3)` = the
// GeoJSON options a new source is made with (MapLibre's GeoJsonOptions; its `a()` leaves them as they are).
// Kotlin callers see the fields through `import E4.*`.
package E4

import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import java.text.SimpleDateFormat
import java.util.Date
import session.LogEntry
import session.Session
import session.SessionDateFormat

typealias n = Session

typealias F_2 = LogEntry

val Session.n: String? get() = sessionIdentifier

val LogEntry.a: Int get() = level
val LogEntry.b: String? get() = levelName
val LogEntry.c: Long get() = appTime
val LogEntry.d: Date? get() = date
val LogEntry.e: String? get() = tag
val LogEntry.f: String? get() = message
val LogEntry.g: String? get() = file
val LogEntry.h: Long get() = thread
val LogEntry.i: String? get() = threadName
val LogEntry.j: String? get() = throwable

object d_2 {
    @JvmStatic
    fun a(): SimpleDateFormat = SessionDateFormat.create()
}

fun h_2(unused: Int): GeoJsonOptions = GeoJsonOptions()

fun GeoJsonOptions.a(): GeoJsonOptions = this
