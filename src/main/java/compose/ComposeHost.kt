package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.connection.ConnectionStateLocals
import app.offline3.ConnectionState

/**
 * MainActivity's connection scope (the compiled ComposeLambda case 0, content.ScreenContentLambda kind 4):
 * [content], under which LocalConnectionState reads [connectionState], the network monitor's state (the home
 * feed's notice without a connection).
 */
object ComposeHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(connectionState: ConnectionState, content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(ConnectionStateLocals.LocalConnectionState provides connectionState) {
                content.invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
