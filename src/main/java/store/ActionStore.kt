package store

// The sync module's local store, under the name DefinitionFactory2's use cases resolve it by.
typealias ActionStore = app.offline.LocalStore
