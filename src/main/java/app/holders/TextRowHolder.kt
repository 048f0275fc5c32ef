/*
 * Resolves four text views from the item layout when the holder is built, so binding code can fill
 * them directly.
 */
package app.holders

import android.view.View
import android.widget.TextView
import T2.g0_2
import com.cyralor.app.R

class TextRowHolder(
    view: View,
) : g0_2(view) {
    /**
     * Field names differ from their view ids, so check the id when changing a binding.
     */
    val primaryText: TextView = view.requireViewById(R.id.item_text_location)
    val secondaryText: TextView = view.requireViewById(R.id.item_text_state)
    val tertiaryText: TextView = view.requireViewById(R.id.item_text_name)
    val footerText: TextView = view.requireViewById(R.id.item_text_time)
}
