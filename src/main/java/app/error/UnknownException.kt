package app.error

/**
 * A failure without a more specific cause, such as an unsuccessful HTTP response; carries the
 * server's message or "Unknown error".
 */
class UnknownException(message: String) : Exception(message)
