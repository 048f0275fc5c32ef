// Stands in for the compiled equals of Compose's TextRange (a value class), as CallbackDispatcher case 3 calls it.
package app.selection

import androidx.compose.ui.text.TextRange

object SelectionRange {
    @JvmStatic
    fun isSame(a: TextRange, b: TextRange): Boolean = a == b
}
