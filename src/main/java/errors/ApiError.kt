package errors

import failure.ErrorValue

/** The server answered a lists API call with an error status; [message] is the server's text. */
class ApiError(override val message: String, override val cause: Throwable) : ErrorValue(message, cause)
