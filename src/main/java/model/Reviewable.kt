package model

/** Something a review can be written for: the review dialog is given its id. */
interface Reviewable {
    val id: Int
}

/** A trail as a review target (the dialog sends trail reviews for these). */
data class ReviewableTrail(override val id: Int) : Reviewable

/** Where a trail selection on the map came from; passed on to the view model with the selection. */
enum class TrailSelectionOrigin {
    MAP,
    SEARCH,
    LIST,
    LINK
}

/** Where a scout-route selection on the map came from. */
enum class RouteSelectionOrigin {
    MAP,
    SEARCH,
    LIST,
    LINK
}
