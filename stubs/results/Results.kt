// Stands in for kotlin.ResultKt under the made-up name results.Results: throwOnFailure, which a
// compiled coroutine body calls on the value it is resumed with.
package results

object Results {
    /** Throws the failure a coroutine was resumed with; any other value (a success, Unit) passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        }
    }
}
