@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import images.RemoteImage

/** The image gallery a trail's details show under the description (app.ui.content.PaddedContent kind 1). */
object ImageUtils {
    /**
     * The gallery in compiled call form: the [entries] (image urls) in a row, each cropped to a
     * 120×80 dp thumbnail as the details' photo row shows them; a null modifier takes the default.
     */
    @JvmStatic
    fun ImageGallery(entries: List<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                items(entries) { url -> RemoteImage(url as String, Modifier.size(120.dp, 80.dp), ContentScale.Crop) }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
