/*
 * Click callback for a single folder row; the selected set read from the given FolderState decides
 * what a click does.
 */
package com.cyralor.app.ui.folder

import encoding.IdEncoder
import folder.entities.PermissionScopedFolder
import app.list.FolderState
import app.list.SelectedFolders
import navigation.NavigationActions
import app.navigation.NavigationHelper
import sync.FolderUi

// Opens the folder, or toggles it in the selection while selecting.
class FolderClickAction(
    val folderState: FolderState,
    val navigator: NavigationHelper,
    val folderId: PermissionScopedFolder,
    val onSelected: (SelectedFolders) -> Unit
) : () -> Unit {
    override fun invoke() {
        val selected = folderState.selected
        // A null set means no picking is going on, so the click opens folder_detail_screen with
        // the folder id encoded by IdEncoder.
        if (selected == null) {
            NavigationActions.navigate(
                navigator,
                FolderUi.routeFor("folder_detail_screen/" + IdEncoder.encode(folderId.folder.id))
            )
        } else {
            // FolderState is not changed here; onSelected gets a new set, which stays empty rather
            // than null after the last folder is removed.
            onSelected(
                if (folderId in selected) {
                    SelectedFolders(selected - folderId)
                } else {
                    SelectedFolders(selected + folderId)
                }
            )
        }
    }
}
