// Stands in for the minified name `G4.q_2`: a merged no-argument click lambda built as `(kind, first, second)`.
// Kind 2 copies the text `second` to the clipboard `first` (a ClipboardManager); kind 28 runs the row's
// action `first` (its `second`, the row's info, is only captured).
package G4

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class q_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> (first as ClipboardManager).setText(AnnotatedString(second as String))
            28 -> (first as Function0<*>).invoke()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
