package failure

/**
 * The error side of the results the lists API and the offline action runner hand back
 * (Result<Unit, ErrorValue>): a failed call, with the text and the cause that made it fail.
 */
open class ErrorValue(message: String?, cause: Throwable?) : Exception(message, cause)
