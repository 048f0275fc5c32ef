package app.ui2

import androidx.compose.runtime.Composable

/** The message host on [channel] with no content of its own (it only runs the dispatcher). */
@Composable
fun PermissionChannelHost(channel: Ve.g_2) {
    PermissionChannelHost(channel) {}
}
