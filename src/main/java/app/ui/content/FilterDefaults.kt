/*
 * Lists the four trail types available for filtering; only trail guides and scout routes are
 * selected by default.
 */
package app.ui.content

object FilterDefaults {
    val items: List<TrailType>
    val defaultKeys: Set<TrailType>

    init {
        val trailGuides = TrailGuidesType.INSTANCE
        val scoutRoutes = ScoutRoutesType.INSTANCE
        this.items = listOf(trailGuides, scoutRoutes, UnpublishedTrailsType.INSTANCE, UnpublishedScoutRoutesType.INSTANCE)
        val defaultArray = arrayOf<TrailType>(trailGuides, scoutRoutes)
        this.defaultKeys = defaultArray.toSet()
    }
}
