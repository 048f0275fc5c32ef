// Stands in for the made-up name `app.graphics.Color2` (app/ui/content/ContentSlot): colour tokens as packed
// Compose Color longs; `accent` tints the bullet icons of a list.
package app.graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField
    val accent: Long = Color(0xFFF57C00).value.toLong()
}
