package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.sync.action.ActionItem
import app.ui.content.update
import app.ui2.TooltipController

/**
 * What a tooltip anchor's effect undoes when it leaves: kind 18 hides the tooltip of [target] in
 * the controller [owner] again.
 */
class DisposeCallback(private val kind: Int, private val owner: Any?, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 18) {
            (owner as TooltipController).update(target as ActionItem, true)
        }
    }
}
