/*
 * Pairs a fixed integer with a label function and a colour function, and applies them to that
 * integer to give its text and colour.
 */
package app.trail

import androidx.compose.ui.graphics.Color

data class Static(
    val value: Int,
    val stringify: (Int) -> String,
    val colorOf: (Int) -> Color,
) : ItemCallbacks {
    override fun getOnItemLongClick(): Function1<*, *> = stringify
    override fun getOnItemClick(): Function1<*, *> = colorOf
    /**
     * Returns the packed ULong form of the colour that colorOf gives for the stored value.
     */
    fun getColor() = colorOf(value).value
    fun getText() = stringify(value)
}
