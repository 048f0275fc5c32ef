package app.ui.content

import app.trail.TrailCategory

/**
 * The map's filter options under the names the layer filters (CollectorDispatch kind 13) read them by:
 * the FilterOptions MapViewModel holds.
 */
typealias MapFilters = FilterOptions

/** The selected trail statuses. */
val FilterOptions.statuses: List<FilterStatus>
    get() = status

/** The selected categories ("experiences"). */
val FilterOptions.experiences: List<TrailCategory>
    get() = categories

/** The selected difficulties as the route layers' difficulty bands, low to high. */
val FilterOptions.difficulties: List<app.map.layers.Difficulty>
    get() = difficulty.sortedBy { it.ordinal }

/** The pks a trail type is limited to: Tracker's for the trail guides, Tracker2's for the scout routes. */
val FilterOptions.keysByType: Map<TrailType, List<Int>>
    get() = buildMap {
        specific[Tracker]?.let { put(TrailGuidesType.INSTANCE, it.map { id -> (id as Number).toInt() }) }
        specific[Tracker2]?.let { put(ScoutRoutesType.INSTANCE, it.map { id -> (id as Number).toInt() }) }
    }

/** The trail types shown. */
val FilterOptions.enabledTypes: Set<TrailType>
    get() = multi

/** A status as the features' "status" property holds it. */
val FilterStatus.code: String
    get() = value

/** A category's code, as "C<code>T" in the features' cat_enc. */
val TrailCategory.code: Int
    get() = enumVal

val TrailCategory.title: String
    get() = label

/** A difficulty band's name ("easy"). */
val app.map.layers.Difficulty.code: String
    get() = label

/** The id a route layer is added to the style under. */
val app.map.layers.MapLayer.layerId: String
    get() = title
