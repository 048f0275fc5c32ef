package sheetstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import bottomsheet.SheetPosition

/**
 * The state of one map bottom sheet: its position, shown, expanded or hidden by the sheet's owner.
 * A new controller starts hidden unless given another position.
 */
class SheetController(initial: SheetPosition) {
    var position by mutableStateOf(initial)

    val isVisible: Boolean
        get() = position != SheetPosition.Hidden

    // Showing keeps a non-hidden position; a hidden sheet comes back collapsed.
    suspend fun show() {
        if (position == SheetPosition.Hidden) position = SheetPosition.Collapsed
    }

    suspend fun expand() {
        position = SheetPosition.Expanded
    }

    suspend fun hide() {
        position = SheetPosition.Hidden
    }
}

@Composable
fun rememberSheetController(initial: SheetPosition): SheetController = remember { SheetController(initial) }
