// Stands in for the minified kotlinx-datetime names `ff.k_2` (LocalDateTime) and `ff.o` (the TimeZone
// companion: `b` = TimeZone.UTC), as app/util/ReviewUtils.kt's decodeLong reads them.
package ff

import kotlinx.datetime.TimeZone

typealias k_2 = kotlinx.datetime.LocalDateTime

object o {
    @JvmField
    val b: TimeZone = TimeZone.UTC
}
