// Stands in for the boxed Compose Color (androidx.compose.ui.graphics.Color) under the made-up name
// graphics.Color2; value is the packed colour.
package graphics

import androidx.compose.ui.graphics.Color

@JvmInline
value class Color2(val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    companion object {
        val Transparent: Long = Color.Transparent.value.toLong()
    }
}
