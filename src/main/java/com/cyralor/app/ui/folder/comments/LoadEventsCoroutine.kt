/*
 * Passes every uiState value to a CollectorDispatch built over repo and scope, and stays suspended
 * while collection continues.
 */
package com.cyralor.app.ui.folder.comments

import app.ui.content.CollectorDispatch
import kotlinx.coroutines.CoroutineScope
import app.model.ClockRepoBase

suspend fun LoadEventsCoroutine(
    viewModel: CommentsViewModel,
    repo: ClockRepoBase,
    scope: CoroutineScope
) {
    viewModel.uiState.collect(CollectorDispatch(9, repo, scope))
}
