// Stands in for the made-up names `pointer.PointerChange` (androidx.compose.ui.input.pointer.PointerInputChange)
// and `pointer.PointerChanges` (its changedToDown/changedToUp checks).
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

object PointerChanges {
    @JvmStatic
    fun changedToDown(change: PointerInputChange): Boolean = change.changedToDown()

    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()
}
