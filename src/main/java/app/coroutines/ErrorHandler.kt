package app.coroutines

/** Takes an error reported by a bound callback. */
fun interface ErrorHandler {
    fun handleError(error: Throwable?)
}
