package network

/** The options the HTTP client is built with: the API client settings, app.config.ApiConfig. */
typealias ClientOptions = app.config.ApiConfig
