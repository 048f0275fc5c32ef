// Stands in for the minified AppCompat name `q.X0_2`: androidx.appcompat.widget.TooltipCompatHandler
// (package-private in AppCompat, so it cannot be named from here). Members: `a` = the anchor view,
// `a()` = hide, `w` / `x` = the pending / active handler, `b(handler)` = setPendingHandler, and the
// (view, text) constructor, which hands the tooltip on to TooltipCompat. The real handler that
// TooltipCompat creates keeps its own pending and active slots, so `w` and `x` here are only set
// through `b`.
package q

import android.view.View
import androidx.appcompat.widget.TooltipCompat

class X0_2(@JvmField val a: View, tooltipText: CharSequence?) {

    init {
        TooltipCompat.setTooltipText(a, tooltipText)
    }

    fun a() {
        if (x === this) {
            x = null
        }
        TooltipCompat.setTooltipText(a, null)
    }

    companion object {
        @JvmField
        var w: X0_2? = null

        @JvmField
        var x: X0_2? = null

        @JvmStatic
        fun b(handler: X0_2?) {
            w = handler
        }
    }
}
