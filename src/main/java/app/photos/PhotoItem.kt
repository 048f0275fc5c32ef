/*
 * Draws one photo thumbnail for a given row index and sends a tap to the caller with the review's
 * whole photo list. The composable body is built once per instance, and invoke adapts it to the
 * four-argument compiled call shape that lazy list items use.
 */
package app.photos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.trail.Photo
import app.trail.Review
import app.ui2.GalleryPhoto
import coil.compose.AsyncImage

/**
 * One thumbnail of a review's photo row (items content in compiled form, `(LazyItemScope, Int, Composer,
 * Int)`). A tap hands the review's photos as gallery photos and the tapped position to [onItem].
 */
@Suppress("UNCHECKED_CAST")
class PhotoItem(
    private val photos: List<Photo>,
    private val onItem: (Any?, Any?) -> Any?,
    private val review: Review,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The thumbnail shows photos[index].small, so an index outside photos throws. The tap list is
     * built from review.photos, each one as GalleryPhoto(large, small, null). For example, tapping
     * index 2 calls onItem with that list and 2.
     */
    private val content: @Composable (LazyItemScope, Int) -> Unit = { _, index ->
        val photo = photos[index]
        AsyncImage(
            model = photo.small,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(96.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onItem(review.photos.map { GalleryPhoto(it.large, it.small, null) }, index) },
        )
    }

    /**
     * Passes scope, index, composer and changed unchanged to the stored body in its compiled form.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        v0.asComposable<Function4<LazyItemScope, Int, Composer, Int, Any?>>(content).invoke(scope, index, composer, changed)
    }
}
