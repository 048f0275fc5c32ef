// Stands in for Square Curtains' WindowListeners: the listeners registered on one window's callback.
package compat

import android.view.KeyEvent
import android.view.MotionEvent

class WindowListeners {
    val touchEventInterceptors = mutableListOf<(MotionEvent) -> Boolean>()
    val keyEventInterceptors = mutableListOf<(KeyEvent) -> Boolean>()
    val onContentChangedListeners = mutableListOf<() -> Unit>()
}
