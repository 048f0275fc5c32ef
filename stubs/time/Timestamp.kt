// Stands in for the renamer's `time.Timestamp` and `time.TimestampFactory.create` as SwitchingCollector kind 3
// calls them: kotlinx-datetime's Instant of a java.time.Instant, and Instant.fromEpochSeconds(seconds, nanos).
package time

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

fun Timestamp(value: java.time.Instant): Instant = value.toKotlinInstant()

object TimestampFactory {
    fun create(epochSeconds: Long, nanosecondAdjustment: Long): Instant = Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment)
}
