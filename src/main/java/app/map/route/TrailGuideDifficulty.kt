package app.map.route

import app.trail.TechnicalRating
import app.trail.TrailGuide2

// AppUiUtils' names for a trail guide's difficulty.

/** The guide's difficulty: its trail's technical rating range. */
internal val TrailGuide2.difficulty: TechnicalRating
    get() = TechnicalRating(low = trail.technicalRatingLow, high = trail.technicalRatingHigh)

/** The mandatory difficulty is the low end of the rating range. */
internal val TechnicalRating.mandatory: Int get() = low

/** The optional difficulty is the high end of the rating range. */
internal val TechnicalRating.optional: Int get() = high
