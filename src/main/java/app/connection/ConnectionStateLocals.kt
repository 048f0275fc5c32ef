package app.connection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.offline3.ConnectionState

object ConnectionStateLocals {
    /**
     * The connectivity the screen shows content for. Without a provider the app is taken as
     * connected, so the home content shows.
     */
    @JvmField
    val LocalConnectionState: ProvidableCompositionLocal<ConnectionState> =
        compositionLocalOf { ConnectionState.CONNECTED }
}
