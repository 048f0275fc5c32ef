// Stands in for Square Curtains' WindowCallbackWrapper (internal there): a Window.Callback that hands
// every call on to the window's original callback and holds the listeners added for that window.
package windowhooks

import android.view.Window
import compat.WindowListeners
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class WindowCallbackWrapper(private val delegate: Window.Callback) : Window.Callback by delegate {

    val listeners = WindowListeners()

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val callbackCache = WeakHashMap<Window, WeakReference<WindowCallbackWrapper>>()
    }
}
