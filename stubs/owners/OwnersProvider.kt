// Stands in for the made-up name `owners.OwnersProvider`: navigation-compose's
// NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) in compiled form (provides the entry
// as the lifecycle, view-model-store and saved-state owner of its content).
@file:Suppress("UNCHECKED_CAST")

package owners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object OwnersProvider {
    @JvmStatic
    fun provide(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        val slot = content as Function2<Composer, Int, Unit>
        val body: @Composable () -> Unit = { entry.LocalOwnersProvider(holder) { slot(currentComposerOf(), 0) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer
}
