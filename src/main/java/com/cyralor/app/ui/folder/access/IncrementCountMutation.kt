package com.cyralor.app.ui.folder.access

import mutations.update
import state.FolderAccessState

/**
 * Adds [delta] to [FolderAccessState.loadingCount].
 */
internal class IncrementCountMutation(private val delta: Int) :
    (FolderAccessState) -> FolderAccessState
{
    override fun invoke(s: FolderAccessState): FolderAccessState {
        // Negative deltas lower the count: 2 + (-1) gives 1.
        return s.update(loadingCount = s.loadingCount + delta)
    }
}
