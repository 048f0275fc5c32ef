/*
 * Runs the view model's folder sync and returns whatever syncFolders yields.
 */
package com.cyralor.app.ui.folder.details

internal suspend fun FolderDetailsLabelContinuation(viewModel: FolderDetailsViewModel) =
    viewModel.syncFolders()
