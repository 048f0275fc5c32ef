// Stands in for the made-up name `failures.StateErrors`: Compose's throwIllegalStateException (internal).
package failures

object StateErrors {
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
