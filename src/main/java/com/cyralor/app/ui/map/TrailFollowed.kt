/*
 * Map action holding a trail, its waypoints and the preceding action, which it exposes as
 * previous.
 */
package com.cyralor.app.ui.map

import app.trail.Trail
import app.trail.Waypoint

data class TrailFollowed(
    val trail: Trail,
    val waypoints: List<Waypoint>,
    override val prev: BaseMapAction?,
) : BaseMapAction(),
    MapActionSource,
    MapEffect {
    override val previous = prev
}
