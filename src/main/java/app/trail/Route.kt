package app.trail

import androidx.annotation.DrawableRes

/** A route that is shown behind the premium offer, with the badge art drawn above it. */
interface Route {
    @get:DrawableRes
    val badgeRes: Int
}
