// Stands in for the made-up name `resources.AppResources`: Compose's painterResource(id) in compiled form
// (`painter(id, changed, composer)`), run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object AppResources {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as Function2<Composer, Int, Painter>).invoke(composer, changed)
    }
}
