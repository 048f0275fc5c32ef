package app.ui2

import androidx.compose.runtime.Composable
import com.cyralor.app.MainComposables

/**
 * The main screen (screens.MainScreen.show; ComposableWrapper kind 14 restarts it): the message host on
 * [channel] around MainActivity's content (MainComposables.content).
 */
@Composable
fun PermissionChannelHost(channel: Ve.g_2) {
    PermissionChannelHost(channel, MainComposables.content)
}
