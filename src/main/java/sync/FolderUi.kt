package sync

import app.nav.dest.RouteTarget
import app.nav.dest.toRoute

/** The folder screens' chip counts (CountLabelMapper). */
object FolderUi {
    /**
     * The count [counts] holds for [key] (a folder tab or an access group), as text: a list or set
     * counts its elements, a number is itself, and a key with nothing gives "0".
     */
    fun countLabel(key: Any?, counts: Map<*, *>): String = when (val value = counts[key]) {
        is Collection<*> -> value.size
        is Map<*, *> -> value.size
        is Number -> value.toInt()
        else -> 0
    }.toString()

    /** The route a folder screen's path names ("folder_detail_screen/<id>"). */
    fun routeFor(route: String): RouteTarget = route.toRoute()
}
