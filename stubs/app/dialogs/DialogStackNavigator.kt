// Stands in for navigation-compose's DialogNavigator under the made-up package app.dialogs: the navigator,
// its destination, the state its DialogHost reads (back stack and transitions in progress), and the
// DialogHost pieces: the per-entry lifecycle observer that keeps the visible list, and the effect that
// completes transitions of entries no longer shown.
package app.dialogs

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.snapshot.SnapshotList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

typealias DialogStackNavigator = DialogNavigator

typealias DialogDestination = DialogNavigator.Destination

class DialogNavigatorState(
    val backStack: StateFlow<List<NavBackStackEntry>>,
    val transitions: StateFlow<Set<NavBackStackEntry>>
)

/**
 * kind 0: keeps entry in visibleEntries while its lifecycle is at least STARTED (in inspection mode
 * entries stay listed), and stops watching when the effect leaves.
 */
class LifecycleEntryEffect(
    private val kind: Int,
    private val entry: NavBackStackEntry,
    private val visibleEntries: SnapshotList,
    private val inspectionMode: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (!inspectionMode) {
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
        }
        entry.lifecycle.addObserver(observer)
        return scope.onDispose { entry.lifecycle.removeObserver(observer) }
    }
}

/** Completes the transition of each entry in transition that is no longer being shown. */
class TransitionsEffect(
    private val transitions: State<*>,
    private val navigator: DialogStackNavigator,
    private val transitioning: SnapshotList,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        for (entry in (transitions.value as Set<*>)) {
            if (!transitioning.contains(entry)) {
                DialogNavigatorAccess.onTransitionComplete(navigator, entry as NavBackStackEntry)
            }
        }
        return Unit
    }
}
