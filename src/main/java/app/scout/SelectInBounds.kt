/*
 * Suspend action selecting an id within optional region bounds.
 */
package app.scout

data class SelectInBounds(
    val id: Int,
    val bounds: List<MapRegionBounds>?,
) : SuspendAction {
    override fun toString(): String = "Select(id=$id, bounds=$bounds)"
}
