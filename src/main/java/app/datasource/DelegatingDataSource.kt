/*
 * Loads by casting the folder-sync use case to SyncRunner and running it with DefaultQuery and a
 * LoggingPlugin.
 */
package app.datasource

import app.folders.SyncRunner
import app.serial.BaseDataSource
import logging.LoggingPlugin
import query.DefaultQuery
import app.usecase.RunSync as FolderSync

class DelegatingDataSource(
    private val delegate: FolderSync
) : BaseDataSource() {
    override suspend fun load(): Any? =
        (delegate as SyncRunner).run(DefaultQuery, LoggingPlugin(3, null, 7))
}
