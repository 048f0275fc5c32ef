package errors

import failure.ErrorValue

/** A lists API call failed before or outside a server answer (no connection, bad body, …). */
class ErrorCause(override val cause: Throwable) : ErrorValue(cause.message, cause)
