package app.sync

// The live sync status, under the name the Koin definitions and SyncRunner use.
typealias SyncStatusProvider = app.sync.usecase.SyncStatusProvider
