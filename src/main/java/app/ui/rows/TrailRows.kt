@file:Suppress("UNCHECKED_CAST")

package app.ui.rows

import androidx.compose.runtime.Composer
import app.details.TrailDetailViews
import app.trail.TrailDetails
import app.ui.style.ItemStyle

/**
 * The trail details list's header (PressableModifier kind 0 draws it as the list's first item), in compiled call
 * form (composer, changed): TrailDetailViews.TrailDetailContent, the header ListBuilderLambda restarts; a tap on a
 * photo hands [onShowImages] the trail's photos.
 */
object TrailRows {
    @JvmStatic
    fun trailRow(
        details: TrailDetails, waypoints: ItemStyle, headerState: ItemStyle, isSaved: Boolean, onClose: Function0<*>,
        onShowImages: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val onPhoto: (Int) -> Unit = { (onShowImages as (List<*>) -> Unit)(details.comments) }
        TrailDetailViews.TrailDetailContent(details, waypoints, headerState, isSaved, onClose, onPhoto, composer, changed)
    }
}
