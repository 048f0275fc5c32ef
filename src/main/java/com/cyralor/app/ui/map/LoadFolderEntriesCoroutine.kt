/*
 * Takes one snapshot of the folder list and finds the folder whose id matches the ShowFolder
 * request. It then takes one snapshot of that folder's entries and posts both as FolderMode.
 */
package com.cyralor.app.ui.map

import kotlinx.coroutines.flow.first
import logging.AppLog

/**
 * Loads the entries of the requested folder and posts them together with the folder.
 */
internal class LoadFolderEntriesCoroutine(
    private val viewModel: MapViewModel,
    private val request: MapIntent,
    private val listener: BaseMapAction?,
) {

    suspend fun invoke() {
        val folders = viewModel.folders.observe().first()
        // This cast throws unless the request is a ShowFolder.
        val folderRequest = request as ShowFolder
        val matchingFolder = folders.find { it.folder.id == folderRequest.id }
        // A missing folder only logs a warning, and no event is posted.
        if (matchingFolder == null) {
            AppLog.logger.warn("Folder not found: ${folderRequest.id}")
        } else {
            val entries = viewModel.getEntries.entriesFor(matchingFolder.folder).first()
            viewModel.events.post(FolderMode(matchingFolder.folder, entries, listener))
        }
    }

}
