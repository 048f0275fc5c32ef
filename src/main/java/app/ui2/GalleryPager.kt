package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * The full-screen gallery's pager (GalleryToolbarContent's body): one page per photo, starting at
 * [initialPage], each photo shown whole. A tap is handled by [modifier] (it goes back); [onBack] is
 * what that tap calls.
 */
@Composable
fun Toolbar(initialPage: Int, modifier: Modifier, contentPadding: PaddingValues, pages: List<Any>, onBack: () -> Unit) {
    val pagerState = rememberPagerState(initialPage) { pages.size }
    HorizontalPager(state = pagerState, modifier = modifier, contentPadding = contentPadding) { page ->
        val photo = pages[page]
        AsyncImage(
            model = (photo as? GalleryPhoto)?.thumbnail ?: photo,
            contentDescription = (photo as? GalleryPhoto)?.caption,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
