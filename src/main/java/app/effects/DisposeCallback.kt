package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import app.navigation3.NavRegistry
import app.sync.action.ActionItem
import app.ui.content.update
import app.ui2.TooltipController

/**
 * What a tooltip anchor's effect undoes when it leaves: kind 18 hides the tooltip of [target] in
 * the controller [owner] again; kind 12 drops the nav controller [owner]'s route registry when its
 * nav host leaves.
 */
class DisposeCallback(private val kind: Int, private val owner: Any?, private val target: Any?) : DisposableEffectResult {
    constructor(owner: Any?, kind: Int) : this(kind, owner, null)

    override fun dispose() {
        if (kind == 18) {
            (owner as TooltipController).update(target as ActionItem, true)
        } else if (kind == 12) {
            NavRegistry.graphs.remove(owner as NavController)
        }
    }
}
