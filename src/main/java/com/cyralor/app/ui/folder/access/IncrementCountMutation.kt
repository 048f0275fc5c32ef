package com.cyralor.app.ui.folder.access

import mutations.update
import app.member.MemberState as FolderAccessState

/**
 * Adds [delta] to [FolderAccessState.syncing], the count of running requests.
 */
internal class IncrementCountMutation(private val delta: Int) :
    (FolderAccessState) -> FolderAccessState
{
    override fun invoke(s: FolderAccessState): FolderAccessState {
        // Negative deltas lower the count: 2 + (-1) gives 1.
        return s.update(loadingCount = s.syncing + delta)
    }
}
