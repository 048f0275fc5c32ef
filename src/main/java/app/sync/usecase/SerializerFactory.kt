package app.sync.usecase

/**
 * Gives the last sync time of the sync scheduler (LastSyncTimeSource, SyncOperation hold it); the
 * holders cast it to the concrete type before use.
 */
interface SerializerFactory
