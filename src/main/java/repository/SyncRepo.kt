package repository

/**
 * The folder member sync repository the member use cases (app.sync2) hold.
 */
interface SyncRepo
