package app.map.result

/**
 * What a map tap or long press found: a waypoint title, a trail or scout route, the public land and
 * road details, or nothing because the map is zoomed out too far (result.ZoomedOut).
 */
interface MapResult
