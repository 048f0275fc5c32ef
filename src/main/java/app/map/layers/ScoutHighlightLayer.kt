/*
 * Highlight layer over the scout_routes data of the combined-published source; equality and
 * hashing go by type, so every reference to it matches.
 */
package app.map.layers

object ScoutHighlightLayer : MapLayer {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ScoutHighlightLayer)
    }

    override fun hashCode(): Int {
        return 41523332
    }

    /**
     * Same text as UnpublishedScoutRouteLayer, so this string alone cannot tell the two apart.
     */
    override fun toString(): String {
        return "ScoutRouteLayer"
    }

    override val title: String
        get() = "scout-highlight"

    override val sourceId: String
        get() {
            return "combined-published"
        }

    override val sourceName: String
        get() = "scout_routes"
}
