// Stands in for the minified merged effect lambda `A1.n(target, kind)` where M2/k_2.kt builds it: kind 24 is
// the lazy layout's cached item content DisposableEffect, which drops the item's content on dispose.
package A1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class n(private val target: Any?, private val kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            (target as U.L_2).clearContent()
        }
    }
}
