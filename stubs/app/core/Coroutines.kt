// Stands in for kotlinx.coroutines' JobKt under the made-up name `app.core.Coroutines`:
// ensureActive(context) = context.ensureActive() (SuspendBody kind 3, after a takeWhile abort).
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object Coroutines {
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
