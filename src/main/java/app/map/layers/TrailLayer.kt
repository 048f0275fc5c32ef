/*
 * Describes a selectable trail map layer for one difficulty, whose rating range LayerFilters uses
 * to filter trails.
 */
package app.map.layers

data class TrailLayer @JvmOverloads constructor(
    val difficulty: Difficulty,
    val width: Int = 3,
    val ratingLow: Int,
    val ratingHigh: Int
) : SelectableMapLayer {

    override val sourceId: String = "combined-published"

    override val sourceName: String = "trails"

    override val title: String = "truck-${difficulty.label}"
}
