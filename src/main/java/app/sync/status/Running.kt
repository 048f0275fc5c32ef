package app.sync.status

/** A pull from the server is running (SyncRunner sets it, then puts back the status before it). */
object Running : SyncStatus
