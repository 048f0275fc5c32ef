// Stands in for the made-up name `resources.PainterResources`: painterResource(id) (resources.Painters).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Painters.painterResource(id, changed, composer)
}
