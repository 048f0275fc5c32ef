package folderlist

import app.list.SyncInfo
import app.sync.status.Completed
import app.time.Timestamp
import java.time.Instant

/** The lists screen's sync line before the first sync is known: nothing pending, never synced (the epoch). */
fun FolderListOptions(): SyncInfo = SyncInfo(Completed, Timestamp(Instant.EPOCH))
