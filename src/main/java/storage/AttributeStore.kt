package storage

// The sync module's local store, under the name the member use cases (app.sync2) hold it by; DefinitionFactory2
// resolves it for them as store.ActionStore.
typealias AttributeStore = app.offline.LocalStore
