// Stands in for the renamer's `time.Timestamp` and `time.TimestampFactory.create` as SwitchingCollector kind 3
// calls them: kotlinx-datetime's Instant of a java.time.Instant, and Instant.fromEpochSeconds(seconds, nanos);
// `Timestamp.now()` (app/util4/ComposeJsonUtils.kt) = Clock.System.now().
package time

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

fun Timestamp(value: java.time.Instant): Instant = value.toKotlinInstant()

object TimestampFactory {
    fun create(epochSeconds: Long, nanosecondAdjustment: Long): Instant = Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment)
}

/** `time.Timestamp` as app/util4/ComposeJsonUtils.kt calls `Timestamp.now()`: the system clock (its `now()` below). */
object Timestamp

fun Timestamp.now(): Instant = kotlinx.datetime.Clock.System.now()
