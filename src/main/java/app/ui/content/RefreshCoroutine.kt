/*
 * Suspending block handed to launch that calls animateToExpandedDefault on the sheet state;
 * RefreshOnToggle launches it.
 */
package app.ui.content

import app.dialog.SheetState
import app.dialog.animateToExpandedDefault
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    val state: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.animateToExpandedDefault()
    }
}
