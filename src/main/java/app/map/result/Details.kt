package app.map.result

import app.map.MapProperty

/**
 * Land and road properties gathered around one point for onLongClick; either list may be empty.
 */
data class Details(
    val land: List<MapProperty>,
    val road: List<MapProperty>
) : MapResult
