package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.dialog.SheetDialog

/**
 * A disposable effect's body by kind: kind 3 (DialogUtils.ComposeDialog's, keyed on the sheet [state]) leaves
 * the sheet dialog [target] to the show effect and, when it leaves, dismisses it and drops its composition.
 */
class DisposeCallbacks(private val kind: Int, private val state: Any?, private val target: Any?) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            if (kind == 3) {
                val host = target as SheetDialog
                host.dismiss()
                host.disposeComposition()
            }
        }
    }
}
