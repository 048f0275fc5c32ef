package app.links

import app.dialog.SheetState

/** SheetScopeAction kind 2 (a selection list's dismiss): the sheet collapses. */
suspend fun SheetState.linkCoroutine() {
    flingCollapse()
}
