package app.store

/** Asks the offline action store for its queued actions, oldest first, at most [limit] of them. */
data class ActionQuery(val limit: Int)
