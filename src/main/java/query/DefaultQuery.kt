package query

import app.offline.PrefType
import synctypes.SyncType

/**
 * The kind of the folder pull as DelegatingDataSource hands it to the pull runner: its key names the
 * stored last sync time of the folders (the same key the lists screen reads, LastSyncTimeMembers).
 */
object DefaultQuery : PrefType {
    override val key: String = SyncType.FOLDERS.name.lowercase()
}
