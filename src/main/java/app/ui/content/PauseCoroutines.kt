package app.ui.content

import app.dialog.SheetState

/** SheetScopeAction kind 1 (SheetComposeContent's onShow), as PauseCoroutine runs it: the sheet fling-collapses. */
suspend fun SheetState.pauseCoroutine() {
    flingCollapse()
}
