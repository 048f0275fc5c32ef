@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui2.GalleryPhoto
import coil.compose.AsyncImage

/**
 * A review author's round avatar in compiled call form (…, composer, changed, defaults), as
 * ReviewUtils.reviewItem calls it: the photo at [url] (named [name]) in a 40 dp circle, which a tap
 * shows in the gallery through [onShowGallery] (photos, index); without a photo, the person icon.
 */
object AuthorAvatar {
    @JvmStatic
    fun authorAvatar(
        url: String?, name: String, modifier: Modifier?, shape: Any?, size: Long,
        onShowGallery: (Any?, Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box(
                (modifier ?: Modifier).size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                if (url != null) {
                    AsyncImage(
                        model = url, contentDescription = name, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(40.dp).clickable { onShowGallery(listOf(GalleryPhoto(url, url, null)), 0) },
                    )
                } else {
                    Icon(Icons.Filled.Person, contentDescription = name)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
