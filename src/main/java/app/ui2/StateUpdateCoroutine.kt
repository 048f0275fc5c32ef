/*
 * Collapses the given sheet by fling and suspends until that call returns.
 */
package app.ui2

import app.dialog.SheetState

suspend fun stateUpdateCoroutine(controller: SheetState) {
    controller.flingCollapse()
}
