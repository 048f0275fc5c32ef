package app.preferences

// The sync module's preferences store is the app's named key-value store.
typealias ApiEndpoints = app.api.ApiEndpoints
