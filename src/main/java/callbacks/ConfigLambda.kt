package callbacks

/** The OkHttp builder set-up of the sync API client's engine is ConfigBlock's kind 7. */
typealias ConfigLambda = app.config.ConfigBlock
