package app.confirm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A confirmation dialog's state: show() opens the dialog with the action to run on Continue; the
 * dialog stays closed while nothing is pending.
 */
class ConfirmDialog {
    var pending: Function0<*>? by mutableStateOf(null)
        private set

    fun show(onContinue: Function0<*>) {
        pending = onContinue
    }

    /** Closes the dialog without running the action. */
    fun dismiss() {
        pending = null
    }

    /** Closes the dialog and runs the pending action. */
    fun confirm() {
        val action = pending
        pending = null
        action?.invoke()
    }
}
