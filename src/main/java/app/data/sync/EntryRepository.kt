package app.data.sync

/**
 * The folder entry repository the entry action handlers (app.sync.folder2) hold.
 */
interface EntryRepository
