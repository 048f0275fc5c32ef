package app.place

import app.content.ContentSlot

/**
 * A place's details sheet: its location, announcement, nearby places and reviews, each loading on
 * its own (FaqScreenContinuation kinds 1-4 replace one section).
 */
data class PlaceDetailsState(
    val location: ContentSlot<*> = ContentSlot.Loading,
    val announcement: ContentSlot<*> = ContentSlot.Loading,
    val nearby: ContentSlot<*> = ContentSlot.Loading,
    val reviews: ContentSlot<*> = ContentSlot.Loading,
)
