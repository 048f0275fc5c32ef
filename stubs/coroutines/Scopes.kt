// Stands in for the made-up name `coroutines.Scopes`: kotlinx.coroutines' coroutineScope.
package coroutines

import kotlinx.coroutines.CoroutineScope

object Scopes {
    @JvmStatic
    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
