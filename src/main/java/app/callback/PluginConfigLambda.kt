package app.callback

/** The logging-plugin setup (kind 0: HTTP logging wired to the app logger) is ConfigLambda's. */
typealias PluginConfigLambda = ConfigLambda
