// Stands in for the made-up name `scaffold.SnackbarStates`: the scaffolds' snackbar host state is the first commit's
// rememberPermissionChannel (a remembered SnackbarHostState registered with the nearest PermissionChannelHost, so
// the app's messages show in it), called in the caller's composition.
package scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.rememberPermissionChannel

object SnackbarStates {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun remember(composer: Composer): SnackbarHostState {
        val body: @Composable () -> SnackbarHostState = { rememberPermissionChannel() }
        return (body as Function2<Composer, Int, SnackbarHostState>).invoke(composer, 0)
    }
}
