package app.sync

// The statuses SyncRunner sets, under the names it imports: idle is the finished sync, running a pull.
typealias SyncStatusIdle = app.sync.status.Completed

typealias SyncStatusRunning = app.sync.status.Running
