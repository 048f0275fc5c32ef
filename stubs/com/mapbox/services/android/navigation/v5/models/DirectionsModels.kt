// Stand-ins for the Directions models of maplibre-navigation-android 2.x
// (com.mapbox.services.android.navigation.v5.models; not served), with the members the car screens
// read, some under their minified names: LegStep z = maneuver, i = name, B = bannerInstructions, f = geometry (its fields and constructor,
// and StepManeuver's, are the ones their Gson adapters use);
// LegStep b = duration, A = voiceInstructions; StepManeuver e = type, f = modifier, b = bearingAfter, a() = location;
// LegStep C = drivingSide; RouteLeg f = steps;
// BannerInstructions b = primary, a = distanceAlongGeometry, c = secondary, d = sub; VoiceInstructions a = distanceAlongGeometry;
// BannerText a = text, c = type, d = modifier, e = degrees (the library's field order, as app/instruction/InstructionBinder
// reads them; the car's cue in NavigationScreen.createStep names c the modifier and d the type). o is LegStep's minified name.
package com.mapbox.services.android.navigation.v5.models

import com.mapbox.geojson.Point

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
    @JvmField val f: List<LegStep> = steps
    fun distance(): Double = distance
    fun duration(): Double = duration
    fun steps(): List<LegStep> = steps
}

class LegStep(
    @JvmField val distance: Double,
    @JvmField val duration: Double,
    @JvmField val durationTypical: Double? = null,
    @JvmField val speedLimitUnit: String? = null,
    @JvmField val speedLimitSign: String? = null,
    @JvmField val geometry: String? = null,
    @JvmField val name: String? = null,
    @JvmField val ref: String? = null,
    @JvmField val destinations: String? = null,
    @JvmField val mode: String? = null,
    @JvmField val pronunciation: String? = null,
    @JvmField val rotaryName: String? = null,
    @JvmField val rotaryPronunciation: String? = null,
    @JvmField val maneuver: StepManeuver,
    @JvmField val voiceInstructions: List<VoiceInstructions>? = null,
    @JvmField val bannerInstructions: List<BannerInstructions>? = null,
    @JvmField val drivingSide: String? = null,
    @JvmField val weight: Double,
    @JvmField val intersections: List<StepIntersection>? = null,
    @JvmField val exits: String? = null
) {
    val z: StepManeuver get() = maneuver
    val i: String? get() = name
    @JvmField val B: List<BannerInstructions>? = bannerInstructions
    @JvmField val C: String? = drivingSide
    @JvmField val A: List<VoiceInstructions>? = voiceInstructions
    val f: String get() = geometry ?: ""
    val b: Double @JvmName("getDurationB") get() = duration
    fun maneuver(): StepManeuver = maneuver
    fun name(): String? = name
    fun bannerInstructions(): List<BannerInstructions>? = bannerInstructions
    fun distance(): Double = distance
    fun duration(): Double = duration
}

class VoiceInstructions(@JvmField val a: Double = 0.0)

class StepIntersection

typealias o = LegStep

class StepManeuver(
    @JvmField val rawLocation: DoubleArray,
    @JvmField val bearingBefore: Double?,
    @JvmField val bearingAfter: Double?,
    @JvmField val instruction: String?,
    @JvmField val type: String?,
    @JvmField val modifier: String?,
    @JvmField val exit: Int?
) {
    val e: String? get() = type
    val f: String? get() = modifier
    val b: Double? get() = bearingAfter
    fun a(): Point = Point.fromLngLat(rawLocation[0], rawLocation[1])
    fun type(): String? = type
    fun modifier(): String? = modifier
    fun bearingAfter(): Double? = bearingAfter
}

class BannerInstructions(
    @JvmField val b: BannerText?,
    @JvmField val a: Double = 0.0,
    @JvmField val c: BannerText? = null,
    @JvmField val d: BannerText? = null
) {
    fun primary(): BannerText? = b
}

class BannerText(@JvmField val a: String?, @JvmField val c: String?, @JvmField val d: String?, @JvmField val e: Double? = null) {
    fun text(): String? = a
    fun type(): String? = c
    fun modifier(): String? = d

    @JvmField
    var b: List<com.mapbox.services.android.navigation.v5.models.b>? = null
}
