package toolbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The bar that shows the in-app messages queued on [hostState]. */
@Composable
fun Toolbar(hostState: SnackbarHostState) {
    SnackbarHost(hostState)
}
