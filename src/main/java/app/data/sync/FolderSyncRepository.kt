package app.data.sync

/**
 * The folder repository the folder sync handlers (app.sync.folder2) hold.
 */
interface FolderSyncRepository
