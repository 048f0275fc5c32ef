/*
 * The unpublished-trails layer reads trails from the combined-unpublished source, with type-based
 * equality and a constant hash that agrees with it.
 */
package app.map.layers

object UnpublishedTrailLayer : MapLayer {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is UnpublishedTrailLayer)
    }

    override fun hashCode(): Int {
        return 840184428
    }

    /**
     * Shares this text with TrailHighlightLayer.
     */
    override fun toString(): String {
        return "TrailLayer"
    }

    override val title: String
        get() = "unpublished-trails"

    override val sourceId: String
        get() {
            return "combined-unpublished"
        }

    override val sourceName: String
        get() = "trails"
}
