package app.activity

import android.os.Bundle
import app.activityresult.CallbackEntry

/**
 * Holds, per key, the callback of a started owner, results that arrived while none was registered,
 * and results kept in the saved state (ResultLifecycleObserver reads and clears them).
 */
open class ActivityResultRegistry {
    val keyToCallback: MutableMap<String, CallbackEntry> = HashMap()
    val pendingResults: MutableMap<String, Any?> = HashMap()
    val savedState: Bundle = Bundle()

    /** Forgets the key: its callback and any result still waiting for it. */
    open fun unregister(key: String) {
        keyToCallback.remove(key)
        pendingResults.remove(key)
        savedState.remove(key)
    }
}
