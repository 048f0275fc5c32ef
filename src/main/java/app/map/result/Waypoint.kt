/*
 * Carries the title of a tapped waypoint feature as a map result.
 */
package app.map.result

data class Waypoint(
    val title: String
) : MapResult
