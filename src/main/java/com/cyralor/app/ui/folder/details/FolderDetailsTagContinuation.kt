package com.cyralor.app.ui.folder.details

import folder.entities.Folder
import app.sync.action.DeleteEntry

/**
 * Deletes the entry of [trailParams] from [folder].
 */
internal suspend fun FolderDetailsTagContinuation(
    folder: Folder,
    trailParams: DeleteEntry,
    viewModel: FolderDetailsViewModel,
) = viewModel.deleteEntries(folder, listOf(trailParams.entry))
