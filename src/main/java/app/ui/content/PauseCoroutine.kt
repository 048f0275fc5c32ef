/*
 * Suspending block that, when launched in a coroutine scope, calls flingCollapse on its
 * SheetState.
 */
package app.ui.content

import app.dialog.SheetState
import kotlinx.coroutines.CoroutineScope

class PauseCoroutine(
    val state: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.flingCollapse()
    }
}
