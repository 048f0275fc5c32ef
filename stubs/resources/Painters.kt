// Stands in for the made-up name `resources.Painters`: Compose UI's painterResource(id) with the caller's
// composer (the int between is the compiled call's change flags).
@file:Suppress("UNCHECKED_CAST")

package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Painters {
    @JvmStatic
    fun painterResource(id: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as Function2<Composer, Int, Painter>).invoke(composer, 0)
    }
}
