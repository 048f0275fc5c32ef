/*
 * Describes a selectable scout route map layer for one difficulty, read from the scout_routes
 * source.
 */
package app.map.layers

data class ScoutRouteLayer @JvmOverloads constructor(
    val difficulty: Difficulty,
    val width: Int = 3
) : SelectableMapLayer {

    override val sourceId: String = "combined-published"

    override val sourceName: String = "scout_routes"

    override val title: String = "scout-${difficulty.label}"
}
