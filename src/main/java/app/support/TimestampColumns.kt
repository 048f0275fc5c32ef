package app.support

import app.time.toEpochMillis
import kotlinx.datetime.Instant

/** A timestamp as the sync tables store it: epoch milliseconds. */
fun decodeLong(value: Instant): Long = value.toEpochMillis()
