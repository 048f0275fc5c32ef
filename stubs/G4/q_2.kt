// Stands in for the minified name `G4.q_2`: a merged no-argument lambda built as `(kind, first, second)`.
// Kind 2 copies the text `second` to the clipboard `first` (a ClipboardManager); kind 28 runs the row's
// action `first` (its `second`, the row's info, is only captured); kind 12 is the folder edit screen's
// "changed" state (AppHelpers.ActionsPanel's derived state): whether the draft `second` (a state holding the
// folder's CreateListRequest) differs from the folder `first` as loaded; kind 4 sends the map mode `second` back
// to the map's onAction `first` (a suspended location tracking restored: screens.TrackingSession).
@file:Suppress("UNCHECKED_CAST")

package G4

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import folder.entities.Folder

class q_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            2 -> (first as ClipboardManager).setText(AnnotatedString(second as String))
            4 -> (first as Function1<Any?, Any?>).invoke(com.cyralor.app.ui.map.SetMapMode(second as com.cyralor.app.ui.map.MapMode))
            12 -> (second as State<*>).value != (first as Folder).draft
            28 -> { (first as Function0<*>).invoke(); Unit }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
