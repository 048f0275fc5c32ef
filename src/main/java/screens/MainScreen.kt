package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.PermissionChannelHost

/**
 * MainActivity's main screen in the compiled call form MainContentLambda id 0 uses (channel, composer, changed):
 * the message host on the view model's [notificationChannel] (app.ui2.PermissionChannelHost, which
 * ComposableWrapper kind 14 restarts) around the activity's content (MainComposables.content).
 */
object MainScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(notificationChannel: Ve.g_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PermissionChannelHost(notificationChannel) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
