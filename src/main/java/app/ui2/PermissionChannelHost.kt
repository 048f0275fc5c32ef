/*
 * Lets composables under a PermissionChannelHost create channels for the host. The host keeps a
 * state list of overlays and runs ActionRunner on it. rememberPermissionChannel wraps a new
 * channel in an overlay and builds an effect from it and the host's registration function. Outside
 * any host, the local's default lambda ignores the overlay.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.sync.StateUpdateLambda
import app.folder.store.StatementLambda

// Registers a handler with the closest PermissionChannelHost
val channelContext = compositionLocalOf<(NavigationOverlay) -> Unit> { {} }

@Composable
fun PermissionChannelHost(
    channel: Ve.g_2,
    content: @Composable () -> Unit
) {
    val eventsState = remember { mutableStateOf<List<NavigationOverlay>>(emptyList()) }

    // Keyed on channel, so a new channel cancels the old runner and starts another one.
    LaunchedEffect(channel) {
        ActionRunner(channel = channel, state = eventsState)
    }

    val permissionStack = StateUpdateLambda(eventsState, keySeed = 16)

    CompositionLocalProvider(
        channelContext provides permissionStack,
        content = content
    )
}

@Composable
fun rememberPermissionChannel(): app.ui.graphics.P3_2 {
    val coroutineScope = rememberCoroutineScope()
    val channel = remember { app.ui.graphics.P3_2() }
    val dismiss = remember {
        NavigationOverlay(channel = channel, coroutineScope = coroutineScope)
    }
    val current = channelContext.current

    val effect = remember(current, dismiss) {
        StatementLambda(
            view = current,
            f = dismiss
        )
    }
    // The Unit key runs this effect once each time the call enters composition.
    DisposableEffect(Unit, effect)

    return channel
}
