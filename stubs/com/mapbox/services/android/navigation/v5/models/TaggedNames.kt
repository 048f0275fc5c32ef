// Stand-ins for Mapbox directions models under minified names (used by app/bridge/TaggedWrapper.kt):
// i_2 = DirectionsResponse (a = parse from JSON, d = routes), j_2 = DirectionsRoute (its JSON).
package com.mapbox.services.android.navigation.v5.models

import org.json.JSONObject

class i_2(@JvmField val d: List<Any?>) {
    companion object {
        @JvmStatic
        fun a(json: String): i_2? = try {
            val routes = JSONObject(json).optJSONArray("routes")
            i_2((0 until (routes?.length() ?: 0)).map { j_2(routes!!.getJSONObject(it)) })
        } catch (e: Exception) {
            null
        }
    }
}

class j_2(@JvmField val json: JSONObject)
