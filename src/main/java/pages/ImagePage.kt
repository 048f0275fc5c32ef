@file:Suppress("UNCHECKED_CAST")

package pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import images.RemoteImage
import screens.CloseIcon

/**
 * A photo pager's page (kind 1): the photo at the page's index filling it, a tap hands the index to
 * [onImageClick]; the close button at its top end runs [onClose].
 */
class ImagePage(
    @JvmField val onImageClick: Function1<Any?, Unit>,
    @JvmField val images: List<*>,
    @JvmField val onClose: Function0<Unit>,
    @JvmField val kind: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                RemoteImage(
                    this@ImagePage.images[page] as String,
                    Modifier.fillMaxSize().clickable { onImageClick(page) },
                    ContentScale.Crop,
                )
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd), content = CloseIcon.content)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
