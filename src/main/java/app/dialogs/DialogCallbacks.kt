@file:Suppress("UNCHECKED_CAST")

package app.dialogs

import androidx.compose.runtime.MutableState
import app.navigation.ActionAdapter

/** Closes a dialog shown while [state] holds true (or a value): back to false (or none). */
private fun close(state: MutableState<Any?>) {
    state.value = if (state.value is Boolean) false else null
}

/**
 * The value callbacks of the home screen's sheets (ComposableLambdaAdapter): kind 1 the member role picked,
 * kind 3 the comment edited; each hands the value on to [callback] and closes the sheet held by [state].
 */
class DialogValueCallback(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value)
        close(state)
    }
}

/**
 * The dismiss callbacks of the home screen's sheets: kind 1 the member role sheet's cancel, kind 2 the
 * comment's delete; each runs [callback] and closes the sheet held by [state].
 */
class DialogDismissCallback(
    @JvmField val callback: () -> Unit,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback()
        close(state)
    }
}

/** Kind 15: the confirmation's dismiss, closing the dialog held by [state]. */
class DialogStateAction(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        close(state)
    }
}

/** Kind 24: the confirmation's confirm, running [handler] and closing the dialog held by [state]. */
class ConfirmCallback(
    @JvmField val kind: Int,
    @JvmField val handler: ActionAdapter,
    @JvmField val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        handler.invoke(Unit)
        close(state)
    }
}
