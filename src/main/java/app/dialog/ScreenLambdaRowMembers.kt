package app.dialog

import app.id.LegacyId
import app.trail.Trail
import app.util2.itemId
import folder.entities.Fill

/** The id a folder entry row is indexed by (the item's list form id), as the entry upsert stores it. */
internal fun Fill.id(): LegacyId = itemId

/** The trail's id in the Badge of Honor app, which its bohtrail:// deep link names. */
internal fun Trail.identifier(): Int? = bohId
