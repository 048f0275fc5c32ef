package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import di.ViewInflaterContext

/**
 * Watches the fragment a ViewInflaterContext wraps: once the fragment is destroyed the wrapper
 * lets go of its inflaters, so they no longer hold the fragment's views and context.
 */
class ContextLifecycleObserver(private val wrapper: ViewInflaterContext, private val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            wrapper.baseInflater = null
            wrapper.cachedInflater = null
        }
    }
}
