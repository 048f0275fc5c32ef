package app.time

import kotlinx.datetime.Instant

/** The instant as milliseconds since the epoch, the form the database columns store. */
fun Instant.toEpochMillis(): Long = toEpochMilliseconds()
