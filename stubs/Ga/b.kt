// Stands in for the minified name `Ga.b`: a merged callback lambda on one receiver, selected by kind. The
// tree builds kind 17 only (ButtonContentLambda2's clickable modifier): it clears the focus manager's focus.
package Ga

import androidx.compose.ui.focus.FocusManager

class b(private val receiver: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            17 -> (receiver as FocusManager).clearFocus(false)
            else -> throw IllegalStateException("Ga.b kind $kind")
        }
    }
}
