package app.folder

import folder.entities.Fill
import folder.entities.ScoutRoute
import folder.entities.Trail

/**
 * The item type stored in the "type" column of a folder entry, the same strings the contains
 * query matches: "trails" or "scout-routes". Other items do not go into lists.
 */
fun Fill.entryType(): String = when (this) {
    is Trail -> "trails"
    is ScoutRoute -> "scout-routes"
    else -> throw IllegalStateException("Unsupported")
}
