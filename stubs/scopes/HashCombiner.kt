// Stands in for the made-up name `scopes.HashCombiner`: the remembered holder of rememberCoroutineScope in
// compiled form (the runtime's CompositionScopedCoroutineScopeCanceller, runtime.ScopeCanceller), stored in
// the composer's slot the caller just read.
package scopes

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.ScopeCanceller

object HashCombiner {
    @JvmStatic
    fun createCanceller(scope: CoroutineScope, composer: Composer): ScopeCanceller {
        val canceller = ScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }
}
