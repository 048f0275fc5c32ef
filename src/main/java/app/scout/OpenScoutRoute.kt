/*
 * Scout action opening a route by id, with optional region bounds.
 */
package app.scout

data class OpenScoutRoute(override val id: Int, override val bounds: List<MapRegionBounds>?) : ScoutAction, BoundedTarget
