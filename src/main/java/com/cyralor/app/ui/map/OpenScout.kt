/*
 * Map screen argument naming a scout route by id, with bounds that may be null.
 */
package com.cyralor.app.ui.map

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyralor.app.ui.map.MapScreenArgs.OpenScout")
data class OpenScout(
    val scoutId: Int,
    val bounds: List<List<Double>>?
) : MapScreenArgs
