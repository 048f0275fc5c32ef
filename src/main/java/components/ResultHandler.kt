package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.navigation2.NavResultKey

/**
 * Hands a result the origin destination left for this screen (under the key's result key in the back stack
 * entry's saved state) to [onResult] once, then clears it. [onCancelled] is called when the origin went
 * back without one.
 */
@Composable
fun ResultHandler(key: NavResultKey, onCancelled: (() -> Unit)?, onResult: (Any?) -> Unit) {
    val handle = key.navBackStackEntry.savedStateHandle
    LaunchedEffect(key) {
        if (handle.contains(key.resultKey)) {
            val value = handle.remove<Any?>(key.resultKey)
            onResult(value)
        } else if (handle.contains(key.routeKey)) {
            handle.remove<Any?>(key.routeKey)
            onCancelled?.invoke()
        }
    }
}
