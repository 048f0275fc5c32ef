// app.encoding.UrlEncoder under the renamer's name: kotlinx-datetime's conversions of an instant through a
// time zone (toLocalDateTime/toInstant), as SyncRepository calls them statically.
package app.encoding

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object UrlEncoder {
    /** The instant read as a date-time in [zone] and back to an instant. */
    fun toTimestamp(instant: Instant, zone: TimeZone): Instant = instant.toLocalDateTime(zone).toInstant(zone)
}
