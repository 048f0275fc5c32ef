package app.time

import java.time.Instant

/** An instant as the stored/serialized entities take it (kotlinx-datetime). */
typealias FormattedTimestamp = kotlinx.datetime.Instant

/** The zone a timestamp is formatted in. */
enum class TimestampFormat {
    UTC,
}

/** A point in time read from a clock; [format] gives it in the form the entities store. */
data class Timestamp(val instant: Instant) {
    fun format(format: TimestampFormat): FormattedTimestamp = when (format) {
        TimestampFormat.UTC -> kotlinx.datetime.Instant.fromEpochSeconds(instant.epochSecond, instant.nano)
    }
}

/** Builds timestamps from epoch seconds and nanoseconds. */
object TimestampFactory {
    fun create(epochSeconds: Long, nanos: Long): Timestamp = Timestamp(Instant.ofEpochSecond(epochSeconds, nanos))
}
