package app.navigation2

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What the effects of MultiLambda kinds 1-3 hand back: on dispose, kind 0 removes [second] from
 * the lifecycle of the owner in [first], kind 1 from the lifecycle of the back stack entry of the
 * NavResultKey in [first], and any other kind dismisses the dialog in [second].
 */
class Disposer(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            1 -> (first as NavResultKey).navBackStackEntry.lifecycle.removeObserver(second as LifecycleObserver)
            else -> (second as Dialog).dismiss()
        }
    }
}
