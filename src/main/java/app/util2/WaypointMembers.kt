package app.util2

import app.trail.Photo
import app.trail.Waypoint

// The names WaypointCard and galleryPhotosOf read a waypoint and its photos by.

/** The waypoint's number along the trail. */
val Waypoint.number: Int get() = position

val Waypoint.name: String get() = title

/** The mile marker, in miles from the trailhead. */
val Waypoint.distance: Double? get() = mileMarker

/** The full-size image. */
val Photo.url: String get() = original

/** Photos carry no caption of their own. */
val Photo.caption: String? get() = null
