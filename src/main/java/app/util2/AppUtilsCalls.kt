@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Composables the compiled callers name as members of app.util2.AppUtils, whose file is a facade of
 * top-level functions (so Kotlin can't name it as an object).
 */
object AppUtilsCalls {
    /**
     * A trail's photo in compiled call form (url, modifier, contentScale, placeholder, crossfade, composer,
     * changed, defaults): the image at [url] scaled by [contentScale].
     */
    @JvmStatic
    fun trailImage(
        url: String?, modifier: Modifier?, contentScale: ContentScale?, placeholder: Any?, crossfade: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = modifier ?: Modifier,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** AppUtils.kt's ImageErrorContent(shape, modifier) in compiled call form (composer, changed). */
    @JvmStatic
    fun ImageErrorContent(shape: RoundedCornerShape, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ImageErrorContent(shape, modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
