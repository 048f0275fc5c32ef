package app.sync

/** The errors of every module that failed in one full sync, in module order. */
class CompositeSyncError(val errors: List<Any?>) : Exception("${errors.size} sync modules failed")
