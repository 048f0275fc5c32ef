// Stands in for the made-up name `app.icons.ImageVectorHelper`: Compose's painterResource(id) in compiled
// form (`iconPainter(id, changed, composer)`); hands on to resources.AppResources.painter.
package app.icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import resources.AppResources

object ImageVectorHelper {
    @JvmStatic
    fun iconPainter(id: Int, changed: Int, composer: Composer): Painter = AppResources.painter(id, changed, composer)
}
