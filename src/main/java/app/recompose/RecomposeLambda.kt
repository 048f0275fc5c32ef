// The restart block of MapUtils.mapFragmentHost (kind 9), what the Compose compiler generates for a
// restartable composable, under the made-up name app.recompose.RecomposeLambda.
package app.recompose

import androidx.compose.runtime.Composer
import app.navigation5.MapUtils
import com.cyralor.app.ui.map.MapScreenArgs

class RecomposeLambda(
    private val args: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MapUtils.mapFragmentHost(args as MapScreenArgs, composer, changed or 1)
    }
}
