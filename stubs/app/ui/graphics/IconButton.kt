// Stands in for the made-up name `app.ui.graphics.IconButton`: material3's Icon(painter) in compiled form (`render`, ProfileIconComposable's name, hands on to it)
// (`icon(painter, contentDescription, modifier, tint, composer, changed, defaults)`); the tint comes as a
// packed Color long, a set bit 2 (modifier) or 3 (tint) in defaults takes the material3 default.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconButton {
    @JvmStatic
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** ProfileIconComposable's name for [icon]. */
    @JvmStatic
    fun render(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
