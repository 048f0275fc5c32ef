package app.network

/** The API client settings are one class, app.config.ApiConfig; this package names it too. */
typealias ApiConfig = app.config.ApiConfig
