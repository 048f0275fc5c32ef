// Stands in for the minified Compose name `Wc.c_2`: androidx.compose.foundation.ImageKt; `f(…)` = Image(painter,
// contentDescription, modifier, alignment, contentScale, alpha, colorFilter) called with the compiled argument
// list (…, composer, changed, defaults); a set bit in `defaults` takes the default for that argument. And the
// merged class's `h(rating, modifier, readOnly, composer, changed)`: a rating as a row of five stars (the
// review star drawable), as many tinted as the rating rounds to.
@file:Suppress("UNCHECKED_CAST")

package Wc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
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

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(rating: Float, modifier: Modifier?, readOnly: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier ?: Modifier) {
                for (star in 1..5) {
                    Icon(
                        painterResource(2131231076),
                        null,
                        Modifier.size(16.dp),
                        if (star <= rating.roundToInt()) Color(0xFFFFC107) else Color(0xFFBDBDBD),
                    )
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
