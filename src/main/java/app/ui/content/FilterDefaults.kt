package app.ui.content

object FilterDefaults {
    val items: List<TrailType>
    val defaultKeys: Set<TrailType>

    init {
        val trailGuides = TrailGuidesType
        val scoutRoutes = ScoutRoutesType
        this.items = listOf(trailGuides, scoutRoutes, UnpublishedTrailsType, UnpublishedScoutRoutesType)
        // Only the two published types are on by default.
        val defaultArray = arrayOf<TrailType>(trailGuides, scoutRoutes)
        this.defaultKeys = defaultArray.toSet()
    }
}
