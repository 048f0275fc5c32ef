// Stands in for the made-up name `images.Images`: Compose foundation's Image(painter, contentDescription,
// modifier, alignment, contentScale, alpha, colorFilter) in compiled form (a set bit of `defaults` takes the
// default of that argument).
@file:Suppress("UNCHECKED_CAST")

package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Images {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        // The changed argument is ignored and the body is invoked with 0, unlike compiled Compose,
        // which uses it to skip unchanged arguments; a null modifier, alignment or content scale
        // also takes its default.
        val body: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (defaults and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (defaults and 64 != 0) null else colorFilter,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
