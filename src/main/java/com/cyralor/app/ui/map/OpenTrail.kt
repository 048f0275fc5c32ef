/*
 * Map screen argument naming a trail by id; bounds may be null, the same type selectTrail passes
 * to onBounds.
 */
package com.cyralor.app.ui.map

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyralor.app.ui.map.MapScreenArgs.OpenTrail")
data class OpenTrail(
    val trailId: Int,
    val bounds: List<List<Double>>?
) : MapScreenArgs
