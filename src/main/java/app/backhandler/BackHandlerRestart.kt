// The restart block of MapUtils.backHandler (what the Compose compiler generates for a restartable
// composable), under the made-up name app.backhandler.BackHandlerRestart.
package app.backhandler

import androidx.compose.runtime.Composer
import app.navigation5.MapUtils

class BackHandlerRestart(
    private val enabled: Boolean,
    private val onBack: Function2<*, *, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MapUtils.backHandler(enabled, onBack, composer, changed or 1)
    }
}
