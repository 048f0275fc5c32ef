package app.sync.base

import app.user.UserProvider

/**
 * Base of the sync core's state store (app.flow.SyncStateStore): the current-user lookup the sync's
 * builders and use cases hold (GetCurrentUser reads "current-user" from the store behind it).
 */
open class BaseSyncStateStore : UserProvider
