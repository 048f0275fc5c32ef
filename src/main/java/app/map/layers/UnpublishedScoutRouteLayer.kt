/*
 * The unpublished-scout-routes layer reads scout_routes from combined-unpublished: the same source
 * name as ScoutHighlightLayer, under another source id, with type-based equality.
 */
package app.map.layers

object UnpublishedScoutRouteLayer : MapLayer {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is UnpublishedScoutRouteLayer)
    }

    override fun hashCode(): Int {
        return -1150465211
    }

    /**
     * Shares this text with ScoutHighlightLayer.
     */
    override fun toString(): String {
        return "ScoutRouteLayer"
    }

    override val title: String
        get() = "unpublished-scout-routes"

    override val sourceId: String
        get() {
            return "combined-unpublished"
        }

    override val sourceName: String
        get() = "scout_routes"
}
