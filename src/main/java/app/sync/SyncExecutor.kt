package app.sync

// What sends one pending offline action, under the name the Koin definitions resolve it by.
typealias SyncExecutor = app.sync.usecase.ActionExecutor
