package app.datasource

import app.domain.DataSource
import app.util2.FolderCommentRepository
import app.util2.FolderEntryStore
import app.util2.FolderMemberStore
import app.util2.FolderRepository

/**
 * The folder pull's data source, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory kind 19: the server's folder sync endpoints ([api]) and the local stores the
 * pull step (logging.LoggingPlugin kind 3) writes the server's changes into.
 */
class SyncDataSource internal constructor(
    internal val api: DataSource,
    internal val folders: FolderRepository,
    internal val members: FolderMemberStore,
    internal val entries: FolderEntryStore,
    internal val comments: FolderCommentRepository,
)
