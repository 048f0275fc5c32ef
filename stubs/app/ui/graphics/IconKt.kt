// Stands in for the made-up name `app.ui.graphics.IconKt`: material3's IconKt.Icon(painter) in compiled form
// (Java can't call the library's name-mangled Icon); it hands on to IconButton.icon.
package app.ui.graphics

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconKt {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconButton.icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
