package app.scout

/** What the home screen asks its view model to do. */
sealed interface HomeAction

/** Reload the feed for the current location. */
data object Refresh : HomeAction

/** Leave a search for the state it replaced. */
data object Back : HomeAction

/** A search on the home screen: a query (SearchAction) or a result picked in its bounds (SelectInBounds). */
sealed interface SuspendAction : HomeAction

/** Open a trail, a scout route or a link from the feed. */
sealed interface ScoutAction : HomeAction

/** Open or delete an announcement of the feed. */
sealed interface AnnouncementAction : HomeAction

/** A map target: its id and the bounds to show, if known. */
interface BoundedTarget {
    val id: Int
    val bounds: List<MapRegionBounds>?
}

/** One corner of a target's bounds as [longitude, latitude] (the map screen's bounds shape). */
typealias MapRegionBounds = List<Double>
