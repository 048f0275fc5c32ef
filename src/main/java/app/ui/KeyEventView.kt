package app.ui

import androidx.compose.ui.Modifier.Node
import android.view.KeyEvent
import kotlin.jvm.internal.r_2

class KeyEventView : Node(), KeyInputHandler {

    /**
     * Called by [onKeyEvent] with the wrapped key event; returns true when it consumed the event.
     */
    var keyListener: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null

    /**
     * Called by [dispatchKeyEvent] with the wrapped key event; returns true when it consumed the event.
     */
    var keyFunction: r_2? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // A missing listener and a false result are both treated as not consumed.
        return (keyListener?.invoke(androidx.compose.ui.input.key.KeyEvent(event))) == true
    }

    /**
     * @param event The KeyEvent object containing full information about
     * the event.
     * @return True if the listener has consumed the event,
     * false otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The listener is read once into a local, so a reassignment cannot make it null between
        // the check and the call.
        val function = keyFunction
        return if (function != null) (function as Function1<androidx.compose.ui.input.key.KeyEvent, Boolean>).invoke(androidx.compose.ui.input.key.KeyEvent(event)) else false
    }
}
