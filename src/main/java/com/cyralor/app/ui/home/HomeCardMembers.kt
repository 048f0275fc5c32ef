package com.cyralor.app.ui.home

import app.trail.Trail
import app.trail.TrailDetails

/** A picture of a trail card, loaded from [url]. */
internal class TrailPhoto(val url: String)

/** A trail's pictures as its card shows them: its photo (the file name the API gives is its address). */
internal val Trail.photos: List<TrailPhoto> get() = listOf(TrailPhoto(photoFileName))

/** The card's summary of a trail or scout route: its description. */
internal val TrailDetails.summary: String? get() = description
