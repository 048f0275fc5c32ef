package com.cyralor.app.ui.folder

import androidx.compose.foundation.background as foundationBackground
import app.flow.SyncStatusSource
import app.sync.status.SyncStatus
import kotlinx.coroutines.flow.StateFlow

/** The live sync status, as the lists screen asks its SyncStatusSource for it. */
operator fun SyncStatusSource.invoke(): StateFlow<SyncStatus> = getSyncStatus()

/** A list row's tap (FolderItemContent's name for FolderClickAction). */
@Suppress("UNCHECKED_CAST")
fun FolderItemClickAction(state: app.list.FolderState, navigator: actions.FolderActions, item: folder.entities.PermissionScopedFolder, onSelect: Function1<*, *>) =
    FolderClickAction(state, navigator, item, onSelect as (app.list.SelectedFolders) -> Unit)

/** What a list row shows of the user's access: the user's role on the list. */
val folder.entities.PermissionScopedFolder.folderData: folder.entities.FolderRole get() = permission

/** The lists screen's rows (FolderListBuilder's name for FolderItemContent, kind 0). */
typealias FolderRowContent = FolderItemContent

/** background with the colour as its packed value, as the compiled rows pass it. */
fun androidx.compose.ui.Modifier.background(color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    foundationBackground(H0.w_2(color), shape)
