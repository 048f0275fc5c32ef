package app.sync.base

/** Base of the sync core's dependency holders; it adds no members. */
open class BaseSyncStateStore
