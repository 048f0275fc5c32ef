// Stands in for the made-up name `colors.ColorLocals`: `provide(color, local)` = `local provides Color(color)`
// for a Color composition local, the colour given packed as a long.
@file:Suppress("UNCHECKED_CAST")

package colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ColorLocals {
    @JvmStatic
    fun provide(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides Color(color.toULong())
}
