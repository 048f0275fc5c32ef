/*
 * Turns a point on the map into a MapResult and passes it to one of two callbacks. b converts the
 * point with map.c.e and builds a 32-unit square around it. It then checks waypoint, member-only,
 * difficulty-range and catalog layers in that order, and sends the first usable match to onClick
 * as a Waypoint or Route. a builds the same square, collects land-ownership properties from
 * filtered style layer ids and road properties from four fixed layers, and sends both to
 * onLongClick as Details. Both send ZoomedOut instead when the zoom is below 7, and both query
 * through the two helpers at the end.
 */
package app.map.result

import android.graphics.RectF
import app.details.LabeledText as MapProperty
import app.map.layers.LayerCatalog
import app.trail.Difficulty
import app.trail.DynamicValue
import app.trail.ScoutRoute2
import app.trail.TrailGuide
import app.trail.parseCategories
import app.trail.toStaticValue
import app.util.addNonNullPair
import app.util.addPair
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.C
import com.mapbox.mapboxsdk.maps.D_2
import com.mapbox.mapboxsdk.maps.F_2
import com.cyralor.app.ui.map.MapEventHandler
import result.ZoomedOut

class MapClickHandler(
    val map: F_2,
    val onClick: MapEventHandler,
    val onLongClick: MapEventHandler
) : C, D_2 {

    /**
     * Returns true once something has been passed to onClick, ZoomedOut included. Returns false
     * when no layer yields a usable feature.
     */
    override fun b(point: LatLng): Boolean {
        // 1- Creates new box of screen coordinates centered on the press location.
        if (map.d.d().zoom < 7.0) {
            // A zoom of 6.9 reports ZoomedOut without querying any layer; a zoom of 7.0 or more
            // goes on to the feature checks.
            onClick(ZoomedOut)
            return true
        } else {
            val screenPoint = map.c.e(point)
            // The box reaches 16 units out on each side, so a screen point of (100, 200) gives
            // left 84, top 184, right 116, bottom 216.
            val detectionBox = RectF(
                screenPoint.x - 16f,
                screenPoint.y - 16f,
                screenPoint.x + 16f,
                screenPoint.y + 16f
            )

            // 2- Check for waypoints
            queryFirstFeature(detectionBox, "follow_waypoints")?.let { waypointFeature ->
                if (waypointFeature.hasNonNullValueForProperty("title")) {
                    // A waypoint feature without a title does not return here; it falls through to
                    // the member-only check.
                    return Waypoint(waypointFeature.getStringProperty("title") ?: "")
                        .also { onClick(it) }
                        .let { true }
                }
            }

            queryFirstFeature(detectionBox, "member_only_points")?.let { memberOnlyPointFeature ->
                if (memberOnlyPointFeature.hasNonNullValueForProperty("trail_id")) {
                    // A feature without trail_id falls through to the route layers. -61 is used
                    // when trail_id cannot be read as a number.
                    return Route(
                        TrailGuide(
                            memberOnlyPointFeature.getNumberProperty("trail_id")?.toInt() ?: -61,
                            memberOnlyPointFeature.getStringProperty("title") ?: ""
                        )
                    )
                        .also { onClick(it) }
                        .let { true }
                }
            }

            // 3- Check for guide route
            queryFirstFeature(detectionBox, *LayerCatalog.difficultyRanges.map { it.title }.toTypedArray())?.let { routeFeature ->
                val guideRoute = routeFeature.id()?.toIntOrNull()?.let { routePk ->
                    TrailGuide(
                        id = routePk,
                        title = routeFeature.getStringProperty("title") ?: "",
                        status = routeFeature.getStringProperty("status"),
                        difficulty = routeFeature.getNumberProperty("technical_rating_low")?.toInt()?.let {
                            // Low 2 with high 4 gives DynamicValue(2, 4), and low 3 with no high
                            // gives DynamicValue(3, 3). A missing low leaves difficulty null even
                            // when a high value is present.
                            routeFeature.getNumberProperty("technical_rating_high")?.toInt()?.let { max ->
                                DynamicValue(it, max)
                            } ?: DynamicValue(it, it)
                        },
                        categories = routeFeature.getStringProperty("cat_enc")?.parseCategories(),
                        featured = routeFeature.getBooleanProperty("is_featured"),
                        memberOnly = false,
                        pk = routeFeature.getNumberProperty("pk")?.toInt(),
                        stateId = routeFeature.getNumberProperty("state_id")?.toInt()
                    )
                }

                // A feature whose id is missing or not an integer, such as "abc", leaves
                // guideRoute null, so the search goes on to the catalog layers.
                if (guideRoute != null) return Route(guideRoute)
                    .also { onClick(it) }
                    .let { true }
            }

            // Difficulty is set only when the feature's difficulty string equals the value of an
            // entry in Difficulty.all, and is null otherwise.
            queryFirstFeature(detectionBox, *LayerCatalog.layerItems.map { it.title }.toTypedArray())?.let { routeFeature ->
                val scoutRoute2 =
                    routeFeature.id()?.toIntOrNull()?.let { routePk ->
                        ScoutRoute2(
                            id = routePk,
                            title = routeFeature.getStringProperty("title") ?: "",
                            status = routeFeature.getStringProperty("status"),
                            difficulty = Difficulty.all
                                .find { it.value == routeFeature.getStringProperty("difficulty") }
                                ?.toStaticValue(),
                            categories = routeFeature.getStringProperty("cat_enc")?.parseCategories(),
                            pk = routeFeature.getNumberProperty("pk")?.toInt(),
                            stateId = routeFeature.getNumberProperty("state_id")?.toInt()
                        )
                    }

                if (scoutRoute2 != null) return Route(scoutRoute2)
                    .also { onClick(it) }
                    .let { true }
            }
        }

        // Reached when the zoom check passes and none of the four checks returned.
        return false
    }

    /**
     * Unlike b, this always returns true. Below zoom 7 only ZoomedOut is sent and no Details are
     * built.
     */
    override fun a(point: LatLng): Boolean {
        // Fixed layer ids searched for road and trail lines in step 3.
        val roadSourceLayerIds = arrayOf(
            "blm-trails",
            "blm-roads",
            "mvum-roads-alt",
            "mvum-trails-alt"
        )

        if (map.d.d().zoom < 7.0) onLongClick(ZoomedOut)
        else {
            // 1- Creates new box of screen coordinates centered on the press location.
            val screenPoint = map.c.e(point)
            val detectionBox = RectF(
                screenPoint.x - 16f,
                screenPoint.y - 16f,
                screenPoint.x + 16f,
                screenPoint.y + 16f
            )

            // Ids are compared in lower case, so "SMA-Federal" and "PADUS-Fee" are kept and "Park"
            // matches "park". A null result from map.h() leaves the array empty.
            val landSourceLayerIds = (map.h()?.j() ?: emptyList()).map { it.id }.filter { layerId ->
                val lc = layerId.lowercase()
                !lc.startsWith("bars")
                        && !lc.startsWith("line")
                        && (
                                lc.startsWith("sma-")
                                        || lc.startsWith("padus-")
                                        || lc.startsWith("osm-")
                                        || lc == "park"
                                        || lc == "park-other"
                                        || lc == "wilderness"
                                        || lc == "wilderness-study"
                                )
            }.toTypedArray()

            // 2- Check for land ownership; stops at the first feature that settles the agency
            val landProperties = mutableListOf<MapProperty>().also { properties ->
                for (feature in queryUniqueFeatures(detectionBox, *landSourceLayerIds)) {
                    // Only polygon features matter here. return@also ends the whole land scan, not
                    // just this feature, so later features are ignored once one settles the
                    // agency.
                    when (feature.geometry()) {
                        is MultiPolygon, is Polygon -> {
                            val adminAgencyCode = feature.getStringProperty("admin_agency_code")
                            when (adminAgencyCode) {
                                "BIA" -> {
                                    // BIA settles the result at once, even after properties
                                    // gathered from earlier features.
                                    properties.add(MapProperty("agency", "Bureau of Indian Affairs", true))
                                    return@also
                                }
                                "BLM" -> {
                                    // exit early if there is already a detected agency.
                                    if (properties.isNotEmpty()) return@also

                                    // BLM is recorded only when nothing was gathered before.
                                    // District and field-office come from the first
                                    // boundary-blm-admin feature in the same box.
                                    properties.add(MapProperty("agency", "Bureau of Land Management", true))

                                    // get related properties for the landholding agency
                                    queryFirstFeature(detectionBox, "boundary-blm-admin")?.let { blmAgency ->
                                        properties.addNonNullPair("district", blmAgency.getStringProperty("district"))
                                        properties.addNonNullPair("field-office", blmAgency.getStringProperty("name"))
                                    }
                                }
                                else -> { // Any other agencies are inconsequential
                                }
                            }

                            // add name of the state, parks, wilderness, et al.
                            feature.getStringProperty("name")?.let {
                                if (adminAgencyCode != null && adminAgencyCode != "BLM") { // non-BLM agency: report its name and code
                                    properties.addPair("name", it)
                                    properties.addPair("agency", adminAgencyCode)
                                    // A named feature of any other agency code ends the scan with
                                    // its name and raw code.
                                    return@also
                                } else { // BLM or unknown agency
                                    feature.getStringProperty("landuse_type")?.let { landuseType ->
                                        if (landuseType == "STATE_TRUST") properties.add(MapProperty("agency", "State Trust Land", true))
                                        else {
                                            properties.addPair("name", it)
                                            // For example, NATIONAL_PARK becomes national_park,
                                            // then national park, then National park.
                                            properties.addPair("agency", landuseType.lowercase().replace('_', ' ').replaceFirstChar(Char::titlecaseChar))
                                        }

                                        // Any landuse_type ends the scan. Only a BLM or code-less
                                        // feature without one falls to the bare name below and
                                        // keeps scanning.
                                        return@also
                                    }
                                }

                                // Only a named BLM or code-less feature without landuse_type gets
                                // here. It adds the name and the loop moves on to the next
                                // feature.
                                properties.addPair("name", it)
                            }

                            // A named USFS feature has already returned above, so this runs only
                            // for a nameless USFS polygon, and only while nothing has been
                            // gathered yet.
                            if (adminAgencyCode == "USFS") { // add district
                                // exit early if there is already a detected agency.
                                if (properties.isNotEmpty()) return@also

                                // The district name comes from the first boundary-ranger feature
                                // in the box. When there is none, nothing is added and the scan
                                // continues.
                                queryFirstFeature(detectionBox, "boundary-ranger")?.let { rangerBoundary ->
                                    rangerBoundary.getStringProperty("name")?.let { rangerDistrict ->
                                        properties.add(MapProperty("ranger-district", rangerDistrict, true))
                                    }
                                }
                            }
                        }
                        else -> { // Any other geometry is inconsequential
                        }
                    }
                }
            }
                .toList()
                .filter { it.value.isNotEmpty() }

            // 3- Check for road and trail details
            val roadProperties: List<MapProperty> = queryUniqueFeatures(detectionBox, *roadSourceLayerIds)
                .fold(mutableListOf<MapProperty>()) { properties, feature ->
                    when (feature.geometry()) {
                        is LineString, is MultiLineString -> {
                            // Each line feature appends its own entries, so two roads in the box
                            // give two road-name entries, in the order the features were returned.
                            properties.addNonNullPair("road-name", feature.getStringProperty("name"))
                            properties.addNonNullPair("road-number", feature.getStringProperty("fsr_num"))
                            // Non-seasonal roads show "Year Round" in place of their open dates.
                            if (feature.getBooleanProperty("seasonal") == false) properties.addPair("open", "Year Round")
                            else properties.addNonNullPair("open-dates", feature.getStringProperty("fourwd_open"))

                            // Levels outside 1 to 5, and a missing level, give null.
                            properties.addNonNullPair(
                                "maintenance-level",
                                feature.getNumberProperty("maintenance_level")?.toInt()?.let {
                                    when (it) {
                                        1 -> "Basic Custodial Care (Closed)"
                                        2 -> "High Clearance Vehicles"
                                        3 -> "Suitable for Passenger Cars"
                                        4 -> "Moderate Degree of User Comfort"
                                        5 -> "High Degree of User Comfort"
                                        else -> null
                                    }
                                }
                            )

                            properties.addNonNullPair(
                                "agency",
                                feature.getNumberProperty("system")?.toInt()?.let {
                                    // System 4 and a missing system property both give null. An
                                    // unlisted code such as 12 gives Undetermined.
                                    when (it) {
                                        0 -> "County, Parish, Borough"
                                        1 -> "Interstate Highway"
                                        2 -> "Local"
                                        3 -> "Not Needed"
                                        4 -> null
                                        5 -> "Other Federal"
                                        6 -> "Other State"
                                        7 -> "Private"
                                        8 -> "State Highway"
                                        9 -> "Temporary"
                                        10 -> "US Highway or Route"
                                        else -> "Undetermined"
                                    }
                                }
                            )
                        }
                        else -> {  // Any other geometry is inconsequential
                        }
                    }

                    // The same list is handed on as the accumulator for the next feature.
                    properties
                }
                .toList()
                .filter { it.value.isNotEmpty() }

            // Both lists have already dropped entries whose value is an empty string. Either list
            // may be empty when nothing matched.
            onLongClick(Details(landProperties, roadProperties))
        }
        return true
    }

    /**
     * Keeps the first feature for each id and preserves order: ids a, b, a, null, null give a, b,
     * null.
     */
    fun queryUniqueFeatures(box: RectF, vararg layerIds: String): ArrayList<Feature> {
        val set = HashSet<String?>()
        val result = ArrayList<Feature>()
        for (feature in map.m(box, *layerIds)) {
            // The set accepts null, so only the first feature without an id is kept.
            if (set.add(feature.id())) {
                result.add(feature)
            }
        }
        return result
    }

    /**
     * Returns null when nothing is found in the box for the given layer ids.
     */
    fun queryFirstFeature(
        box: RectF,
        vararg layerIds: String
    ): Feature? = map.m(box, *layerIds).firstOrNull()
}
