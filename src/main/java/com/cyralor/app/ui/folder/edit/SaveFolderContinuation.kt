/*
 * Collapses the given sheet by calling flingCollapse and suspends until that call returns.
 */
package com.cyralor.app.ui.folder.edit

import app.dialog.SheetState

suspend fun SaveFolderContinuation(repository: SheetState) {
    repository.flingCollapse()
}
