/*
 * Serves as two callbacks chosen by kind: kind 0 writes the target map state into a Bundle as JSON
 * under "args", with intArg as "top_insets", and any other kind pushes a Location into the
 * provider's cached flow at key intArg.
 */
package com.cyralor.app.ui.map

import android.location.Location
import android.os.Bundle
import kotlinx.serialization.json.Json
import location.LocationFlowProvider

class MapLambda(private val target: Any?, private val intArg: Int, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (this.kind) {
            0 -> {
                val bundle = p0 as Bundle
                val serializer = MapStateSerializable.serializer()
                val encoded = Json.encodeToString(serializer, target as MapStateSerializable)
                bundle.putString("args", encoded)
                bundle.putInt("top_insets", intArg)
            }
            else -> {
                val location = p0 as Location
                // When the cache has no entry for intArg, the location is dropped.
                val flow = (target as LocationFlowProvider).cache[intArg]
                if (flow != null) {
                    flow.value = location
                }
            }
        }
    }
}
