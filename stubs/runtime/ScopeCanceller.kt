// Stands in for the made-up name `runtime.ScopeCanceller`: Compose runtime's (internal)
// CompositionScopedCoroutineScopeCanceller: remembered with a composition's coroutine scope, it cancels
// the scope when it leaves the composition.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeCanceller(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        scope.cancel("The coroutine scope left the composition")
    }
}
