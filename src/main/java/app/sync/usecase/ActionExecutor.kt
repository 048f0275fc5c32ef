package app.sync.usecase

/** Sends one pending offline action to the server. */
interface ActionExecutor
