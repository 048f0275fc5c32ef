// Stands in for the minified AppCompat name `q.V0_2`: TooltipCompat's API 26 helper; `a(view, text)`
// = setTooltipText, handed on to androidx.appcompat.widget.TooltipCompat.
package q

import android.view.View
import androidx.appcompat.widget.TooltipCompat

object V0_2 {
    @JvmStatic
    fun a(view: View, tooltipText: CharSequence?) = TooltipCompat.setTooltipText(view, tooltipText)
}
