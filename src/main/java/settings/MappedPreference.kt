package settings

/** A preference store that either keeps the refresh token or maps another store's values. */
internal typealias MappedPreference = app.map.layers.RefreshTokenBridge
