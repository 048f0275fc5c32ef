// Stands in for the made-up name `app.res.ColumnIndex` (app/ui/content/ContentSlot): Compose UI's
// painterResource(id) in compiled form `painter(id, changed, composer)`, handed on to resources.Painters.
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ColumnIndex {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = resources.Painters.painterResource(id, changed, composer)
}
