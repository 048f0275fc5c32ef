package app.downloads.progress

/**
 * Declares no members, so implementing it adds only the type itself.
 */
interface UpgradeCallback
