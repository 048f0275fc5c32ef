package app.error

/**
 * The sync database could not be opened; wraps the SQLiteException raised while the driver was
 * built, so callers handle one init error type.
 */
class DatabaseInitException(cause: Throwable) : Exception(cause)
