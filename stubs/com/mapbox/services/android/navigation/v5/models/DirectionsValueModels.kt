// Stand-ins for small Directions models of maplibre-navigation-android 2.x
// (com.mapbox.services.android.navigation.v5.models; not served), with the fields and constructors their
// Gson adapters in the tree (AutoValue_*$GsonTypeAdapter) read and call.
package com.mapbox.services.android.navigation.v5.models

/**
 * Unlike the library's models, which are abstract classes read through accessor methods such as
 * speed() and unit(), these stubs expose plain fields and public constructors.
 */
class MaxSpeed(
    @JvmField val speed: Int?,
    @JvmField val unit: String?,
    @JvmField val unknown: Boolean?,
    @JvmField val none: Boolean?
)

class RestStop(@JvmField val type: String?)

class TollCollection(@JvmField val type: String?)

class MapboxStreetsV8(@JvmField val className: String?)

class DirectionsWaypoint(private val name: String?, private val rawLocation: DoubleArray?) {
    fun name(): String? = name
    fun rawLocation(): DoubleArray? = rawLocation
}

abstract class IntersectionLanes(
    @JvmField val valid: Boolean?,
    @JvmField val active: Boolean?,
    @JvmField val validIndication: String?,
    @JvmField val indications: List<String>?
)

class AutoValue_IntersectionLanes(valid: Boolean?, active: Boolean?, validIndication: String?, indications: List<String>?) :
    IntersectionLanes(valid, active, validIndication, indications)

class Congestion

abstract class Incident(
    @JvmField val id: String,
    @JvmField val type: String?,
    @JvmField val closed: Boolean?,
    @JvmField val congestion: Congestion?,
    @JvmField val description: String?,
    @JvmField val longDescription: String?,
    @JvmField val impact: String?,
    @JvmField val subType: String?,
    @JvmField val subTypeDescription: String?,
    @JvmField val alertcCodes: List<Int>?,
    @JvmField val geometryIndexStart: Int?,
    @JvmField val geometryIndexEnd: Int?,
    @JvmField val creationTime: String?,
    @JvmField val startTime: String?,
    @JvmField val endTime: String?
)

class AutoValue_Incident(
    id: String, type: String?, closed: Boolean?, congestion: Congestion?, description: String?,
    longDescription: String?, impact: String?, subType: String?, subTypeDescription: String?,
    alertcCodes: List<Int>?, geometryIndexStart: Int?, geometryIndexEnd: Int?, creationTime: String?,
    startTime: String?, endTime: String?
) : Incident(
    id, type, closed, congestion, description, longDescription, impact, subType, subTypeDescription,
    alertcCodes, geometryIndexStart, geometryIndexEnd, creationTime, startTime, endTime
)
