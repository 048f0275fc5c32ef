// Stands in for the remember step of Compose's rememberCoroutineScope under the made-up package
// app.coroutines: wraps the composition's scope in a ScopeHolder and remembers it.
package app.coroutines

import androidx.compose.runtime.Composer
import app.runtime.ScopeHolder
import kotlinx.coroutines.CoroutineScope

object ScopeFactories {
    @JvmStatic
    fun holderOf(scope: CoroutineScope, composer: Composer): ScopeHolder {
        val holder = ScopeHolder(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
