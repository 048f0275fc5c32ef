/*
 * Casts its argument to the state type picked by kind and returns a copy with enabled applied;
 * kinds 0 to 3 are listed, and every kind above 3 sets showPinnedAssignSheet on a ProfileState. A
 * state of the wrong type for its kind fails the cast.
 */
package com.cyralor.app.ui.folder

import folderentries.Entries
import folderentries.Members
import folderentries.Requests
import app.list.FolderState
import helpers.withEntries
import helpers.withLoading
import app.settings.ProfileState as UiState
import support.copyAll

/**
 * Sets one boolean flag on one of several screen states; [kind] selects the state type.
 */
class FolderMutation(val kind: Int, val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as FolderState).copy(showReloadWarning = enabled)

            1 -> (p1 as folderaccess.UiState).withLoading(isLoading = enabled)

            2 -> (p1 as syncaction.SyncState).copyAll(isLoading = enabled)

            // Switches between the Requests and Members variants, keeping the entries
            3 -> {
                val state = p1 as Entries
                // True turns Requests into Members and false turns Members into Requests; a state
                // already on that side, or any other Entries, is passed to withEntries instead.
                if (enabled) {
                    val folder = state.selectedFolder
                    val entry = state.entries
                    if (state is Requests) {
                        // selectedFolder is used when set, else the state's own folder: Requests
                        // with no selectedFolder and folder F becomes Members with F and the same
                        // entries.
                        Members(folder = folder ?: state.folder, entries = entry)
                    } else {
                        // Here selectedFolder goes to withEntries as is, even when null.
                        state.withEntries(folder = folder, entries = entry)
                    }
                } else {
                    val folder = state.selectedFolder
                    val entry = state.entries
                    if (state is Members) {
                        Requests(folder = folder ?: state.folder, entries = entry)
                    } else {
                        state.withEntries(folder = folder, entries = entry)
                    }
                }
            }

            else -> (p1 as UiState).copy(showPinnedAssignSheet = enabled)
        }
    }
}
