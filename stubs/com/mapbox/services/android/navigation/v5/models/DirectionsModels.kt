// Stand-ins for the Directions models of maplibre-navigation-android 2.x
// (com.mapbox.services.android.navigation.v5.models; not served), with the members the car screens
// read, some under their minified names: LegStep z = maneuver, i = name, B = bannerInstructions, f = geometry;
// StepManeuver e = type, f = modifier, b = bearingAfter; BannerInstructions b = primary;
// BannerText a = text, c = modifier, d = type. o is LegStep's minified name.
package com.mapbox.services.android.navigation.v5.models

class DirectionsResponse(private val routes: List<DirectionsRoute>) {
    fun routes(): List<DirectionsRoute> = routes
}

class DirectionsRoute(
    private val geometry: String?,
    private val distance: Double,
    private val duration: Double,
    private val legs: List<RouteLeg>
) {
    fun geometry(): String? = geometry
    fun distance(): Double = distance
    fun duration(): Double = duration
    fun legs(): List<RouteLeg> = legs
}

class RouteLeg(private val distance: Double, private val duration: Double, private val steps: List<LegStep>) {
    fun distance(): Double = distance
    fun duration(): Double = duration
    fun steps(): List<LegStep> = steps
}

class LegStep(
    @JvmField val z: StepManeuver,
    @JvmField val i: String?,
    @JvmField val B: List<BannerInstructions>?,
    private val distance: Double,
    private val duration: Double,
    @JvmField val f: String = ""
) {
    fun maneuver(): StepManeuver = z
    fun name(): String? = i
    fun bannerInstructions(): List<BannerInstructions>? = B
    fun distance(): Double = distance
    fun duration(): Double = duration
}

typealias o = LegStep

class StepManeuver(@JvmField val e: String?, @JvmField val f: String?, @JvmField val b: Double?) {
    fun type(): String? = e
    fun modifier(): String? = f
    fun bearingAfter(): Double? = b
}

class BannerInstructions(@JvmField val b: BannerText?) {
    fun primary(): BannerText? = b
}

class BannerText(@JvmField val a: String?, @JvmField val c: String?, @JvmField val d: String?) {
    fun text(): String? = a
    fun modifier(): String? = c
    fun type(): String? = d
}
