package app.datastore

/** A stored value that could not be turned back into its type; [cause] is the decoder's failure. */
class DecodeException(cause: Throwable) : Exception(cause.message, cause)
