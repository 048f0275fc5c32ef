/*
 * Emits Refresh on eventsChannel only when no folder result arrived; a non-null folder does
 * nothing.
 */
package com.cyralor.app.ui.folder.comments

import folder.entities.PermissionScopedFolder
import model.Refresh

suspend fun RefreshCoroutine(
    viewModel: CommentsViewModel,
    result: PermissionScopedFolder?
) {
    if (result == null) { viewModel.eventsChannel.emit(Refresh) }
}
