package app.trail

import androidx.compose.ui.graphics.Color

data class Static(
    val value: Int,
    val stringify: (Int) -> String,
    val colorOf: (Int) -> Color,
) : ItemCallbacks<Int> {
    /**
     * Both callbacks are bound to the label and color functions. The getters below apply them to
     * the value.
     */
    override val onItemLongClick = stringify
    override val onItemClick = colorOf
    /**
     * Returns the packed value of the Compose Color, not the Color itself.
     */
    fun getColor() = colorOf(value).value
    fun getText() = stringify(value)
}
