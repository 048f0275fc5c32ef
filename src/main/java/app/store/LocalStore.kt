package app.store

// The sync module's local store, under the name this package's files use.
typealias LocalStore = app.offline.LocalStore
