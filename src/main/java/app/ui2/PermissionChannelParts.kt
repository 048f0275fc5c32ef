package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.graphics.P3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.Message

/**
 * A screen's message handler, registered with the nearest PermissionChannelHost: shows each
 * message it is given on the screen's snackbar host.
 */
class NavigationOverlay(val channel: P3_2, val coroutineScope: CoroutineScope) {
    fun show(message: Message) {
        coroutineScope.launch { channel.showSnackbar(message.text) }
    }
}

/**
 * Hands every message sent on [channel] to the handler registered last (the innermost screen).
 * A message that arrives while no handler is registered is dropped.
 */
suspend fun ActionRunner(channel: Ve.g_2, state: MutableState<List<NavigationOverlay>>) {
    for (message in channel) {
        state.value.lastOrNull()?.show(message)
    }
}

/** The host's register/unregister toggle on [state] (StateUpdateLambda case [keySeed], 16: toggle in a list). */
@Suppress("UNCHECKED_CAST")
fun StateUpdateLambda(state: MutableState<*>, keySeed: Int): (NavigationOverlay) -> Unit {
    val update = app.sync.StateUpdateLambda(state as MutableState<Any?>, keySeed)
    return { update(it) }
}

/** Registers [f] through [view] on entering composition and unregisters it (the same toggle) on leaving. */
fun StatementLambda(view: (NavigationOverlay) -> Unit, f: NavigationOverlay): DisposableEffectScope.() -> DisposableEffectResult = {
    view(f)
    onDispose { view(f) }
}
