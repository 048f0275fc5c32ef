package app.sync.module

/** One part of the app's data (lists, entries, members, comments) that the sync core syncs. */
interface SyncModule
