/*
 * Highlight layer over the trails data of the combined-published source; equal to any
 * TrailHighlightLayer, with a constant hash to match.
 */
package app.map.layers

object TrailHighlightLayer : MapLayer {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is TrailHighlightLayer)
    }

    override fun hashCode(): Int {
        return -506570291
    }

    /**
     * Same text as UnpublishedTrailLayer, so this string alone cannot tell the two apart.
     */
    override fun toString(): String {
        return "TrailLayer"
    }

    override val title: String
        get() = "trail-highlight"

    override val sourceId: String
        get() = "combined-published"

    override val sourceName: String
        get() {
            return "trails"
        }
}
