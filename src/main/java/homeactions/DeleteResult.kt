package homeactions

import app.scout.MapRegionBounds

/**
 * An effect of the home view model that its screen carries out (DeleteAnnouncementSuspend): open a
 * link (app.scout.OpenUrl), open the map on a trail, or tell that a delete failed.
 */
interface DeleteResult

/** Open the map on trail [id], framed by [bounds] when known. */
data class OpenTrailAction(val id: Int, val bounds: List<MapRegionBounds>?) : DeleteResult

/** The server did not delete the announcement. */
object DeleteFailure : DeleteResult {
    override fun toString(): String = "DeleteFailure"
}
