/*
 * Takes the context and share type from a Share action and asks the view model to share the given
 * folder.
 */
package com.cyralor.app.ui.folder.details

import folder.entities.Folder
import app.sync.action.Share

internal suspend fun FolderDetailsSaveContinuation(
    folder: Folder,
    viewModel: FolderDetailsViewModel,
    trailParams: Share,
) = run {
    val context = trailParams.context
    val shareType = trailParams.type
    viewModel.shareFolder(context, folder, shareType)
}
