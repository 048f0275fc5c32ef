package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.graphics.P3_2
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's message handler, registered with the nearest PermissionChannelHost: its snackbar host and the
 * scope NotificationDispatchContinuation shows each message in.
 */
class NavigationOverlay(channel: P3_2, coroutineScope: CoroutineScope) {
    val snackbarHostState: P3_2 = channel
    val scope: CoroutineScope = coroutineScope
}

/**
 * Hands every message sent on [channel] to the handler registered last (the innermost screen): the
 * first commit's NotificationDispatchContinuation.
 */
suspend fun ActionRunner(channel: Ve.g_2, state: MutableState<List<NavigationOverlay>>) =
    NotificationDispatchContinuation(channel, state)()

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
