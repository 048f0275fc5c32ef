package effects

import androidx.compose.runtime.DisposableEffectResult
import ui.ActivationRegistry

/**
 * What a disposable effect undoes when it leaves: kind 16 marks [target] inactive again in the
 * registry [owner]; kind 17 (a callback already called with its value) has nothing to undo.
 */
class DisposeAction(private val kind: Int, private val owner: Any?, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 16) {
            (owner as ActivationRegistry).setActive(target as Any, false)
        }
    }
}
