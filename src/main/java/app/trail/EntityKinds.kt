package app.trail

import androidx.compose.ui.graphics.Color

/**
 * How much of a listing a user without a subscription gets: PREVIEW for an all-access listing (shown
 * locked), LIMITED for one that is free to preview (shown in full).
 */
enum class AccessLevel {
    PREVIEW,
    LIMITED
}

/** What a search listing is, from its product type: a trail or a scout route. */
enum class EntityType(val value: String) {
    TRAILS("trails"),
    SCOUT_ROUTES("scout-routes")
}

/** The search listing's name for a difficulty (its code is the listing's difficulty text). */
typealias Country = Difficulty

/**
 * The tag a listing shows for its difficulty: the rating band [key] (the band's lowest technical
 * rating), with the band's label and colour.
 */
data class CountryTag(
    val key: Int,
    val label: String = difficultyLabel(key),
    val color: Color = Color(difficultyColor(key).toULong())
)

/** The tag of a difficulty: EASY is the band from rating 1, MODERATE from 3, up to EXTREME from 9. */
fun countryTag(difficulty: Difficulty): CountryTag = CountryTag(1 + 2 * difficulty.ordinal)
