package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.navigation2.NavResultKey

/**
 * Watches the back stack entry's saved state for this key's result: when the entry resumes, a
 * waiting result is taken out and handed to [listener]; a cancel flag hands it null.
 */
@Composable
fun NavResultKey.observe(listener: (Any?) -> Unit) {
    val entry = navBackStackEntry
    DisposableEffect(entry, listener) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val handle = entry.savedStateHandle
                if (handle.contains(resultKey)) {
                    val canceled = handle.remove<Boolean>(resultKey) == true
                    handle.remove<Any?>(routeKey)
                    if (canceled) listener(null)
                } else if (handle.contains(routeKey)) {
                    listener(handle.remove<Any?>(routeKey))
                }
            }
        }
        entry.lifecycle.addObserver(observer)
        onDispose { entry.lifecycle.removeObserver(observer) }
    }
}
