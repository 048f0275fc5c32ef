// Minified names of the Directions models as app/compose/nav/ComposeHelpers.kt (decodeStepGeometry) reads
// them: s_2 = RouteLeg, and j_2's (a DirectionsRoute's JSON) legs as RouteLegs (`routeLegs`; the caller's
// `s`), each step a LegStep (whose `f` is the step's polyline).
package com.mapbox.services.android.navigation.v5.models

import org.json.JSONObject

typealias s_2 = RouteLeg

fun j_2.routeLegs(): List<RouteLeg>? =
    json.optJSONArray("legs")?.let { legs ->
        (0 until legs.length()).map { index ->
            val leg = legs.getJSONObject(index)
            val steps = leg.optJSONArray("steps")
            RouteLeg(
                leg.optDouble("distance"), leg.optDouble("duration"),
                (0 until (steps?.length() ?: 0)).map { legStep(steps!!.getJSONObject(it)) },
            )
        }
    }

private fun legStep(step: JSONObject): LegStep {
    val maneuver = step.optJSONObject("maneuver") ?: JSONObject()
    return LegStep(
        distance = step.optDouble("distance"), duration = step.optDouble("duration"),
        geometry = step.optString("geometry"), name = step.optString("name").ifEmpty { null },
        maneuver = StepManeuver(
            DoubleArray(0), null, if (maneuver.has("bearing_after")) maneuver.getDouble("bearing_after") else null, null,
            maneuver.optString("type").ifEmpty { null }, maneuver.optString("modifier").ifEmpty { null }, null,
        ),
        weight = step.optDouble("weight", 0.0),
    )
}
