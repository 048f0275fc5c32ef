// The restart blocks of the review list's item, photo row and rating summary (app/util/ReviewUtils.kt),
// what the Compose compiler generates for a restartable composable.
@file:Suppress("UNCHECKED_CAST")

package app.restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.trail.Review
import app.trail.TrailDetails
import app.util.ReviewUtils

/** reviewPhotos' restart block ([kind] 8). */
class PhotosRestartLambda(
    private val review: Review,
    private val changed: Int,
    private val kind: Int,
    private val onShowGallery: (Any?, Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ReviewUtils.reviewPhotos(review, onShowGallery, composer, n0.d_2.Y(changed or 1))
    }
}

/** kind 9: reviewItem(review, modifier, onShowGallery); kind 10: ratingSummary(route, reviews, modifier). */
class ReviewRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = n0.d_2.Y(changed or 1)
        when (kind) {
            9 -> ReviewUtils.reviewItem(first as Review, second as Modifier, third as (Any?, Any?) -> Unit, composer, flags)
            else -> ReviewUtils.ratingSummary(first as TrailDetails, second as List<Review>, third as Modifier, composer, flags)
        }
    }
}
