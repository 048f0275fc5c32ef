// Stands in for the made-up name `resources.ColumnIndex` (ProfileIconComposable's): Compose UI's
// painterResource(id) with the caller's composer, as `resources.Painters` gives it.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ColumnIndex {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Painters.painterResource(id, changed, composer)
}
