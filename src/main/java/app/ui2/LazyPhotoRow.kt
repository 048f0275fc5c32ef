/*
 * Content block for a lazy list: for each photo index it emits a PhotoItemContent, passing the
 * selected index, the pager state and the scope so that a tapped thumbnail scrolls the pager.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class LazyPhotoRow(private val selectedIndex: Int, private val pagerState: PagerState, private val scope: CoroutineScope, private val photos: List<GalleryPhoto>) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.items(photos.size) { index ->
            PhotoItemContent(
                index = index,
                selectedIndex = selectedIndex,
                pagerState = pagerState,
                scope = scope,
                photos = photos,
            )
        }
    }
}
