package sync

import result.ActionResult

/**
 * Runs a sync of the folders with the lists API. The details and comments view models take it as
 * FolderSync, the access view model as Sync, the list view model as SyncFoldersAction; the
 * component resolves it from Koin (AppComponent.resolveSharing). Its implementation is the folder
 * pull data source (app.datasource.DelegatingDataSource, through app.serial.BaseDataSource).
 */
abstract class FolderSync {
    abstract suspend operator fun invoke(): ActionResult

    /** The comments view model's name for the same call. */
    suspend fun sync(): ActionResult = invoke()
}
