/*
 * Ties one registry key to a lifecycle. On start the callback is put into keyToCallback and any
 * results stored for the key are flushed: first a value from pendingResults, then a raw
 * ActivityResult from savedState parsed through the contract. On stop only the callback is
 * dropped; on destroy the key is unregistered.
 */
package app.activityresult

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.ActivityResultRegistry
import app.data.db.Dimension
import app.ui.common2.UiHelpers

class ResultLifecycleObserver(
    val registry: ActivityResultRegistry,
    val key: String,
    val callback: AuthNavigator,
    val contract: Dimension
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            registry.keyToCallback[key] = CallbackEntry(contract, callback)
            // containsKey rather than a null check means a stored null is still delivered;
            // removing the entry before the callback keeps it from being handed out twice.
            if (registry.pendingResults.containsKey(key)) {
                val pending = registry.pendingResults[key]
                registry.pendingResults.remove(key)
                callback.onResult(pending)
            }
            val pendingBundle: ActivityResult? = UiHelpers.getParcelableCompat(
                registry.savedState, key
            )
            if (pendingBundle != null) {
                registry.savedState.remove(key)
                callback.onResult(pendingBundle.resultCode
                    .let { contract.parseResult(pendingBundle.data, it) })
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            registry.keyToCallback.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
