// The restart blocks of MapUtils.showDialogs (kind 1) and MapUtils.syncVisibleEntries (kind 1), what the
// Compose compiler generates for a restartable composable, under the made-up package app.restart.
package app.restart

import androidx.compose.runtime.Composer
import app.dialogs.DialogStackNavigator
import app.snapshot.SnapshotList
import app.navigation5.MapUtils

class RecomposeAction(
    private val navigator: DialogStackNavigator,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MapUtils.showDialogs(navigator, composer, changed or 1)
    }
}

class RecomposeListAction(
    private val visibleEntries: SnapshotList,
    private val changed: Int,
    private val kind: Int,
    private val entries: Collection<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MapUtils.syncVisibleEntries(visibleEntries, entries, composer, changed or 1)
    }
}
