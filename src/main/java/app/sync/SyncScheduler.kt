package app.sync

// What gives the last sync time (LastSyncTimeSource and SyncOperation hold it), under the name the
// Koin definitions resolve it by.
typealias SyncScheduler = app.sync.usecase.SerializerFactory
