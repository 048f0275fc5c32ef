// Stands in for the minified Compose name `Wc.c_2`: androidx.compose.foundation.ImageKt; `f(…)` = Image(painter,
// contentDescription, modifier, alignment, contentScale, alpha, colorFilter) called with the compiled argument
// list (…, composer, changed, defaults); a set bit in `defaults` takes the default for that argument.
@file:Suppress("UNCHECKED_CAST")

package Wc

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object c_2 {
    @JvmStatic
    fun f(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        fun isDefault(index: Int) = (defaults and (1 shl index)) != 0
        val content: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                if (isDefault(2)) Modifier else modifier ?: Modifier,
                if (isDefault(3)) Alignment.Center else alignment ?: Alignment.Center,
                if (isDefault(4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                if (isDefault(5)) DefaultAlpha else alpha,
                if (isDefault(6)) null else colorFilter,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
