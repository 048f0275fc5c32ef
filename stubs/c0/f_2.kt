// Stands in for the minified Compose runtime helper `c0.f_2`: `r(scope, composer)` is the remembering step of
// rememberCoroutineScope, wrapping the composition's scope in its canceller (n0.w_2) and storing that in the
// composer's current slot.
package c0

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object f_2 {
    @JvmStatic
    fun r(scope: CoroutineScope, composer: Composer): n0.w_2 {
        val holder = n0.w_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
