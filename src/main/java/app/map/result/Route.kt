/*
 * Wraps the trail summary built from a tapped route feature as a map result.
 */
package app.map.result

import app.trail.TrailSummary

data class Route(
    val route: TrailSummary
) : MapResult
