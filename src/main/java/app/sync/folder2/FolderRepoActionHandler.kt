/*
 * Subclass of Congestion that exposes a FolderSyncRepository as a public property.
 */
package app.sync.folder2

import app.data.sync.FolderSyncRepository
import app.sync.folders.Congestion

class FolderRepoActionHandler(val repo: FolderSyncRepository) : Congestion()
