package app.sync

// The kind of data a pull syncs, under the name SyncRunner imports: the key of its stored last sync time.
typealias Congestion = app.offline.PrefType
