package app.navigation4

import app.model2.MapPlace
import app.trail.Trail
import app.trail.Waypoint

// Getter forms the car screens use for the trail, waypoint and place properties.

val Trail.latitude: Double get() = getCenter().latitude

val Trail.longitude: Double get() = getCenter().longitude

val Trail.technicalRatingLowDisplay: String get() = getTechnicalRatingLowDisplay()

val Trail.technicalRatingHighLabel: String get() = getTechnicalRatingHighLabel()

fun Trail.getTitle(): String = title

fun Trail.getId(): Int = id

fun Waypoint.getLat(): Double? = lat

fun Waypoint.getLng(): Double? = lng

fun MapPlace.getTitle(): String = title

/** The place's centre as longitude, latitude. */
val MapPlace.coordinates: List<Double> get() = center
