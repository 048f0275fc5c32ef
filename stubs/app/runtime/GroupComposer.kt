// Stands in for parts of androidx.compose.runtime under the made-up names
// Remembered (Composer.Empty) and ScopeHolder (the remembered scope of rememberCoroutineScope, cancelled when it
// leaves the composition).
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object Remembered {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        scope.cancel("The coroutine scope left the composition")
    }
}
