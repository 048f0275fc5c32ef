package app.downloads.progress

/**
 * The offline workers' Hilt entry point (the singleton component, AppComponent2, implements it).
 * Declares no members, so implementing it adds only the type itself.
 */
interface UpgradeCallback
