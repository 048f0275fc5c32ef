// Stands in for the made-up name `common.ImageViews`: Coil's AsyncImage in compiled call form
// (`image(model, modifier, contentScale, contentDescription, …, composer, changed, defaults)`).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object ImageViews {
    @JvmStatic
    fun image(
        model: Any?, modifier: Modifier?, contentScale: ContentScale, contentDescription: String?, crossfade: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier, contentScale = contentScale)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
