package result

import app.map.result.MapResult

/**
 * The map is zoomed out too far to query features (below zoom 7).
 */
object ZoomedOut : MapResult {
    override fun toString(): String = "ZoomedOut"
}
