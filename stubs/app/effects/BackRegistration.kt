// Stands in for PredictiveBackHandler's registration effect (activity-compose) under the made-up name
// app.effects.BackRegistration: adds the callback to the dispatcher for the lifecycle owner and removes it
// when the effect leaves.
package app.effects

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class BackRegistration(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dispatcher.addCallback(lifecycleOwner, callback)
        return scope.onDispose { callback.remove() }
    }
}
