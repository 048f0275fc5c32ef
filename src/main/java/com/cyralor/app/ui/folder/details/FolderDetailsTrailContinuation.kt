package com.cyralor.app.ui.folder.details

import folder.entities.Folder
import app.sync.action.EditEntry

/**
 * Updates the folder entry with the builder carried by [trailParams].
 */
internal suspend fun FolderDetailsTrailContinuation(
    folder: Folder,
    trailParams: EditEntry,
    viewModel: FolderDetailsViewModel,
) = viewModel.updateEntry(folder, trailParams.builder)
