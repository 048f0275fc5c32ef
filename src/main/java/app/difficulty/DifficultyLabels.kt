package app.difficulty

import androidx.compose.ui.graphics.Color
import app.trail.ItemCallbacks

/** A difficulty rating as shown: its text and its colour (a packed Color). */
class DifficultyLabel(val text: String, val color: Long)

object DifficultyLabels {
    /**
     * Applies the callbacks' label function (the long-click slot) and colour function (the click
     * slot) to [value].
     */
    @JvmStatic
    fun labelFor(callbacks: ItemCallbacks, value: Int): DifficultyLabel {
        @Suppress("UNCHECKED_CAST")
        val text = (callbacks.onItemLongClick as (Any?) -> Any?).invoke(value) as String
        @Suppress("UNCHECKED_CAST")
        val color = (callbacks.onItemClick as (Any?) -> Any?).invoke(value) as Color
        return DifficultyLabel(text, color.value.toLong())
    }
}
