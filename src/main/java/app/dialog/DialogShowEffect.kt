package app.dialog

/**
 * DialogUtils.ComposeDialog's launched effect, run whenever the sheet's visibility or the dialog's showing
 * changes: the dialog shows while the sheet is visible and goes once it is hidden.
 */
class DialogShowEffect(val state: SheetState, private val host: SheetDialog) {
    fun run() {
        if (state.isVisible && !host.isShowing) {
            host.show()
        } else if (!state.isVisible && host.isShowing) {
            host.dismiss()
        }
    }
}
