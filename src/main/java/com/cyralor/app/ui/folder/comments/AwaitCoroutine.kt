/*
 * Suspends on the view model's syncFolders.sync() call and returns its result.
 */
package com.cyralor.app.ui.folder.comments

suspend fun AwaitCoroutine(viewModel: CommentsViewModel) = viewModel.syncFolders.sync()
