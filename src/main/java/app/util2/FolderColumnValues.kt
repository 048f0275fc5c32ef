package app.util2

import app.folder.entryType
import app.id.Id
import app.id.User
import app.time.toEpochMillis
import folder.entities.Fill
import kotlinx.datetime.Instant

/** A timestamp as the sync tables store it: epoch milliseconds. */
internal fun decodeLong(value: Instant): Long = value.toEpochMillis()

/** The "type" column of an entry's item ("trails" or "scout-routes"). */
internal fun getRouteSourceName(item: Fill): String = item.entryType()

/** The user's uuid, stored in the userId columns. */
internal val User.uuid: Id
    get() = id
