// Stands in for the made-up name `ui.EmptyModifier`: the empty androidx.compose.ui.Modifier companion.
package ui

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier

        @JvmField
        val instance: Modifier = Modifier
    }
}
