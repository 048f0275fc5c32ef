/*
 * Holds a required and an optional count together with a label function and a colour function, and
 * returns those functions through ItemCallbacks.
 */
package app.trail

import androidx.compose.ui.graphics.Color

data class Dynamic<T : Any>(
    val mandatory: Int,
    val optional: Int,
    val stringify: (T?) -> String = DifficultyLabelFunction as (T?) -> String,
    val colorOf: (T?) -> Color = DifficultyColorFunction as (T?) -> Color,
) : ItemCallbacks {
    /**
     * Returns the label function with its types erased, so a caller must cast it back to (T?) ->
     * String before calling it.
     */
    override fun getOnItemLongClick(): Function1<*, *> = stringify
    override fun getOnItemClick(): Function1<*, *> = colorOf
}
