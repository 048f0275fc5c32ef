package app.scout

import android.location.Location
import content.ContentSlot

/**
 * Every field defaults to null, so an idle state can exist before location or content arrives.
 */
data class IdleState(
    val location: Location? = null,
    val announcement: ContentSlot? = null,
    val nearby: ContentSlot? = null,
    val reviews: ContentSlot? = null,
    val camping: ContentSlot? = null,
) : LocationStateBase {
    override fun toString(): String =
        "Idle(location=$location, announcement=$announcement, nearby=$nearby, reviews=$reviews, camping=$camping)"
}
