// Stands in for the made-up name `errors.Errors`: the library's argument check (throws IllegalArgumentException).
package errors

object Errors {
    @JvmStatic
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}
