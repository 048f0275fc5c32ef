// Stands in for the made-up name `pointer.PointerChanges` (the changedToDown/changedToUp checks of
// androidx.compose.ui.input.pointer.PointerInputChange).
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
