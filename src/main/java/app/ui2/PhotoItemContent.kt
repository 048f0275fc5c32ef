/*
 * Draws one 72dp thumbnail clipped to the theme's small shape, outlined in the primary colour when
 * its index is selected, and animates the pager to its index on tap.
 */
package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.common.ImageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PhotoItemContent(index: Int, selectedIndex: Int, pagerState: PagerState, scope: CoroutineScope, photos: List<GalleryPhoto>) {
    val shape = MaterialTheme.shapes.small
    val borderColor = if (index == selectedIndex) MaterialTheme.colorScheme.primary else Color.Transparent
    val modifier = Modifier.clip(shape).size(72.dp)
        .then(Modifier.border(2.dp, borderColor, shape))
        .clickable { scope.launch { PrefetchContinuation(pagerState, index).invoke() } }
    // An out-of-range index yields null, so that cell emits nothing instead of throwing.
    val photo = photos.getOrNull(index)
    photo?.thumbnail?.let { thumbnail ->
        ImageContent(thumbnail, modifier)
    }
}
