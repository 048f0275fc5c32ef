/*
 * Emits NotOwnerAction and collapses the sheet when the sheet is visible and the folder permission
 * is not OWNER.
 */
package app.sync

import app.actions.NotOwnerAction
import app.dialog.SheetState
import folder.entities.FolderRole
import folder.entities.PermissionScopedFolder

suspend fun ownerGuard(scope: SheetState, session: PermissionScopedFolder, onAction: (NotOwnerAction) -> Unit) {
    if (scope.isVisible && session.permission != FolderRole.OWNER) {
        onAction(NotOwnerAction)
        scope.flingCollapse()
    }
}
