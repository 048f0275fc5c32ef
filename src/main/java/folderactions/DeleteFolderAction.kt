package folderactions

/**
 * Deletes (or leaves) a folder from the folder list. The component resolves it from Koin
 * (AppComponent.resolveFolderActions).
 */
abstract class DeleteFolderAction
