package app.callback

import app.id.LegacyId
import folder.entities.Fill
import folder.entities.TileStyle

/** The numeric id a trail or scout route entry item refers to (its legacy id: a trail's Tile gives it as getColor). */
fun Fill.ref(): LegacyId = if (this is folder.entities.Tile) getColor() else (this as TileStyle).legacyId

/** The number of a legacy id, as the map filters take it. */
val LegacyId.id: Int
    get() = value
