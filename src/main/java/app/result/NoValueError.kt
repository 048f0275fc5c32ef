package app.result

import app.datastore.MissingValueException

/** The error a stored preference reads as when it holds no value, as the offline code writes it: `ReadableState().toErr()`. */
fun ReadableState(): Throwable = MissingValueException()
