package app.sync.errors

/** A pull was refused because local changes are still queued and would be overwritten. */
class RemoteConflictException(message: String) : Exception(message)
