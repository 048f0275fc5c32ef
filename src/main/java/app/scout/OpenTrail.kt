/*
 * Scout action opening a trail by id, with optional region bounds.
 */
package app.scout

data class OpenTrail(override val id: Int, override val bounds: List<MapRegionBounds>?) : ScoutAction, BoundedTarget
