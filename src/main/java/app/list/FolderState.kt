/*
 * Immutable UI state for the folder list: the folders, sorter, onboarding preference, optional
 * selection, last sync details and whether a sync is running.
 */
package app.list

import app.prefs.PrefEntry
import app.state.UiState
import app.sorting.Sorter
import folder.entities.PermissionScopedFolder as Folder

data class FolderState(
    val onboarding: PrefEntry,
    val folders: List<Folder>,
    val sorter: Sorter,
    val selected: Set<Folder>?,
    val lastSync: SyncInfo,
    val syncing: Boolean
) : UiState
