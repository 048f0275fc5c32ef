package app.ui.content

import app.trail.Trail

// The trail's texts in the getter-call form the details sections (TrailDetailContent2) read them in.

fun Trail.vehicleRequirements(): String = vehicleRequirements

/** The concerns, "|"-separated. */
fun Trail.concernsList(): String = trailConcerns

/** The summary: the technical rating's summary text. */
fun Trail.summary(): String = technicalRatingSummary

/** The description: the route description (as the offline search results name it too). */
fun Trail.description(): String = routeDescription

fun Trail.routeDescription(): String = routeDescription

/** The trail's YouTube video (an id, possibly followed by "/" and more). */
fun Trail.trailVideo(): String? = trailVideo

/** The highlights, "|"-separated. */
fun Trail.highlightsList(): String = highlights

fun Trail.photoUrl(): String = photoFileName

fun Trail.name(): String = title
