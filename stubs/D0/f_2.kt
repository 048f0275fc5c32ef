// Stands in for the minified material3 (1.3.2) lambda class `D0.f_2`, a merged lambda; kind 21 is the
// restore step of SwipeToDismissBoxState's Saver: a state at the saved value with the given density,
// confirmValueChange and positional threshold; kind 7 is navigation-compose DialogHost's DisposableEffect for a dialog
// entry (a the dialogs to dispose, b the entry, c the DialogNavigator): it adds the entry, and on dispose completes
// its transition and takes it out again.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class f_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = if (kind == 7) dialogEffect() else SwipeToDismissBoxState(
        value as SwipeToDismissBoxValue,
        a as Density,
        b as (SwipeToDismissBoxValue) -> Boolean,
        c as (Float) -> Float,
    )

    private fun dialogEffect(): DisposableEffectResult {
        val dialogsToDispose = a as SnapshotStateList<NavBackStackEntry>
        val entry = b as NavBackStackEntry
        dialogsToDispose.add(entry)
        return object : DisposableEffectResult {
            override fun dispose() {
                (c as DialogNavigator).onTransitionComplete(entry)
                dialogsToDispose.remove(entry)
            }
        }
    }
}
