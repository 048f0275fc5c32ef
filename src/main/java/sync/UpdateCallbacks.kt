package sync

import androidx.compose.ui.unit.LayoutDirection
import app.dialog.ActionRunner
import app.dialog.SheetDialog

/**
 * A side effect's body by kind: kind 1 (DialogUtils.ComposeDialog's) hands the current dismiss callback,
 * behaviours and layout direction to the sheet dialog [host] after each composition.
 */
class UpdateCallbacks(
    private val host: Any?,
    private val onDismissRequest: Any?,
    private val behaviors: Any?,
    private val layoutDirection: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            (host as SheetDialog).updateParameters(onDismissRequest as () -> Unit, behaviors as ActionRunner,
                layoutDirection as LayoutDirection)
        }
    }
}
