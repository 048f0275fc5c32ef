/*
 * Emits one dropdown menu item per entry in items inside a column scope. Each item gets a
 * remembered label lambda and a remembered click handler; the handler captures the selection
 * callback, the item and the dismiss handler. The whole body is skipped when the change bits and
 * the composer allow it.
 */
package app.ui.content

import clicks.ClickHandler
import functions.TripleFunction
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.ColumnScope
import material.Menus
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.ToggleState

class DropdownItems(
    val items: List<Any?>,
    val onItemSelected: (Any?) -> Unit,
    val itemContent: ComposableLambda,
    val menuStyle: Int,
    val dismissHandler: ToggleState
) : TripleFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScope
        val p4 = p2 as Composer
        val i = (p3 as Number).toInt()
        // This check masks 0x11 and compares the result with 16. For example, i = 16 lets a
        // skipping composer skip, while i = 17 or i = 0 always runs the loop.
        if ((i and 0x11) != 16 || !p4.isSkipping()) {
            // One menu item per entry; each click handler is remembered per item.
            for (item in items) {
                val content = ComposableLambdas.remember(-1979382960, p4, DropdownItemLabel(itemContent, item, menuStyle))
                p4.startReplaceGroup(-1140843119)
                val onItemSelected = this.onItemSelected
                // A handler is rebuilt when the callback changes or the item is a different
                // instance. An empty list emits no menu items at all.
                val changed = p4.changed(onItemSelected) or p4.changedInstance(item)
                var it = p4.rememberedValue()
                if (changed || it === ComposerDefaults.empty) {
                    it = ClickHandler(onItemSelected, item, dismissHandler, 1)
                    p4.updateRememberedValue(it)
                }
                val onClick = it as () -> Unit
                p4.end(false)
                Menus.menuItem(
                    content,
                    onClick,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    p4,
                    6
                )
            }
        }
        else {
            p4.skipToGroupEnd()
        }
        return Unit
    }
}
