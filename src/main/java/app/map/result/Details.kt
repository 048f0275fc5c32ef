/*
 * Carries the land and road property lists gathered around a pressed point.
 */
package app.map.result

import app.details.LabeledText as MapProperty

data class Details(
    val land: List<MapProperty>,
    val road: List<MapProperty>
) : MapResult
