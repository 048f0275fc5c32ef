package app.callback

import app.id.LegacyId
import folder.entities.Fill
import folder.entities.TileStyle

/** The numeric id a trail or scout route entry item refers to (its legacy id). */
fun Fill.ref(): LegacyId = (this as TileStyle).legacyId

/** The number of a legacy id, as the map filters take it. */
val LegacyId.id: Int
    get() = value
