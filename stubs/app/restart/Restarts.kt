// The restart blocks of MapUtils.showDialogs (kind 1) and MapUtils.syncVisibleEntries (kind 1), what the
// Compose compiler generates for a restartable composable, under the made-up package app.restart.
// MapUtils enters the build only with the big cluster, so the blocks reach its static functions by name
// (MapUtils.restart).
package app.restart

import androidx.compose.runtime.Composer
import app.dialogs.DialogStackNavigator
import app.snapshot.SnapshotList

object MapUtilsRestarts {
    /** Calls the static MapUtils function of that name with args. */
    @JvmStatic
    fun restart(name: String, vararg args: Any?) {
        val method = Class.forName("app.navigation5.MapUtils").methods.first {
            it.name == name && java.lang.reflect.Modifier.isStatic(it.modifiers)
        }
        method.invoke(null, *args)
    }
}

class RecomposeAction(
    private val navigator: DialogStackNavigator,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MapUtilsRestarts.restart("showDialogs", navigator, composer, changed or 1)
    }
}

class RecomposeListAction(
    private val visibleEntries: SnapshotList,
    private val changed: Int,
    private val kind: Int,
    private val entries: Collection<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MapUtilsRestarts.restart("syncVisibleEntries", visibleEntries, entries, composer, changed or 1)
    }
}
