package dismiss

import app.ui2.ContentHolder

/** The pending-action dialog's dismiss (ComposeHelpers.kt showActionDialog, kind 15): the holder's action is cleared. */
class DismissCallback(@JvmField val state: ContentHolder, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.setContent(null)
    }
}
